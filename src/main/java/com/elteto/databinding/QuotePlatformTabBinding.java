/*
 * Typed handle over the quote_platform_tab layout. It exposes the root FrameLayout, the
 * LinearLayout llScroll, a text view tvL and six text views tv01 to tv06 as final public fields;
 * the last six use the same field names as in the item binding. Instances come from inflate, which
 * builds the tree, or from bind, which wraps an existing root. Overloads lacking a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elteto.R;

public abstract class QuotePlatformTabBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llScroll;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView tvL;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tv03;

  @NonNull
  public final TextView tv04;

  @NonNull
  public final TextView tv05;

  @NonNull
  public final TextView tv06;

  /**
   * tvL is the last parameter even though its field is declared third, so the subclass passes slot
   * 1 in that last position. Reordering here means changing the subclass call as well.
   */
  protected QuotePlatformTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llScroll, FrameLayout rootLayout, TextView tv01, TextView tv02,
      TextView tv03, TextView tv04, TextView tv05, TextView tv06, TextView tvL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llScroll = llScroll;
    this.rootLayout = rootLayout;
    this.tvL = tvL;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tv04 = tv04;
    this.tv05 = tv05;
    this.tv06 = tv06;
  }

  @NonNull
  public static QuotePlatformTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuotePlatformTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates quote_platform_tab, attaching it to root only when attachToRoot is true.
    return ViewDataBinding.<QuotePlatformTabBinding>inflateInternal(inflater, R.layout.quote_platform_tab, root, attachToRoot, component);
  }

  @NonNull
  public static QuotePlatformTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuotePlatformTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the root gets no parent-generated layout params.
    return ViewDataBinding.<QuotePlatformTabBinding>inflateInternal(inflater, R.layout.quote_platform_tab, null, false, component);
  }

  public static QuotePlatformTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuotePlatformTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of quote_platform_tab.
    return (QuotePlatformTabBinding)bind(component, view, R.layout.quote_platform_tab);
  }
}
