/*
 * Typed handle over the quote_platform_header layout. It exposes five label text views, five value
 * text views, a ConstraintLayout Barrier and a spacer View as final public fields. Each labelTv
 * field pairs with the tv field of the same suffix; the subclass fills the label from the
 * underscore-prefixed id and the value from the plain id. Instances come from the inflate
 * overloads, which build the tree, or from bind, which wraps an existing root. Overloads without a
 * component use DataBindingUtil.getDefaultComponent() and forward to the deprecated variants.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elteto.R;

public abstract class QuotePlatformHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelTv0101;

  @NonNull
  public final TextView labelTv0102;

  @NonNull
  public final TextView labelTv0103;

  @NonNull
  public final TextView labelTv0201;

  @NonNull
  public final TextView labelTv0202;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View space01;

  @NonNull
  public final TextView tv0101;

  @NonNull
  public final TextView tv0102;

  @NonNull
  public final TextView tv0103;

  @NonNull
  public final TextView tv0201;

  @NonNull
  public final TextView tv0202;

  /**
   * The parameter order is labels, barrier, spacer, then values. The subclass must pass its slots
   * in exactly this order. All but barrier and space01 are TextView, so a swap still compiles but
   * wires the wrong view.
   */
  protected QuotePlatformHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelTv0101, TextView labelTv0102, TextView labelTv0103, TextView labelTv0201,
      TextView labelTv0202, Barrier barrier, View space01, TextView tv0101, TextView tv0102,
      TextView tv0103, TextView tv0201, TextView tv0202) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelTv0101 = labelTv0101;
    this.labelTv0102 = labelTv0102;
    this.labelTv0103 = labelTv0103;
    this.labelTv0201 = labelTv0201;
    this.labelTv0202 = labelTv0202;
    this.barrier = barrier;
    this.space01 = space01;
    this.tv0101 = tv0101;
    this.tv0102 = tv0102;
    this.tv0103 = tv0103;
    this.tv0201 = tv0201;
    this.tv0202 = tv0202;
  }

  @NonNull
  public static QuotePlatformHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuotePlatformHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates quote_platform_header, attaches it to root only when attachToRoot is true, and
    // returns the binding made for that layout.
    return ViewDataBinding.<QuotePlatformHeaderBinding>inflateInternal(inflater, R.layout.quote_platform_header, root, attachToRoot, component);
  }

  @NonNull
  public static QuotePlatformHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuotePlatformHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the tree is inflated with no parent, so the root
    // gets no parent-generated layout params.
    return ViewDataBinding.<QuotePlatformHeaderBinding>inflateInternal(inflater, R.layout.quote_platform_header, null, false, component);
  }

  public static QuotePlatformHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuotePlatformHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds when view is the root of quote_platform_header.
    return (QuotePlatformHeaderBinding)bind(component, view, R.layout.quote_platform_header);
  }
}
