/*
 * Gives typed access to the single text view of the stare settings header layout, and creates
 * instances either by inflating that layout or by attaching to a view that is already inflated.
 * The inflate overloads without a component argument fetch DataBindingUtil's default component and
 * pass it on to the overloads that take one. Those hand this layout's id to
 * ViewDataBinding.inflateInternal. bind works the same way over an existing view and casts the
 * library's result to this type.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elteto.R;

/**
 * Binding for quote_stare_setting_header: the hint above the stare settings list.
 */
public abstract class QuoteStareSettingHeaderBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view that the concrete subclass maps. It is the only view
   * exposed, since the layout declares no bindable variables.
   */
  @NonNull
  public final TextView textView;

  protected QuoteStareSettingHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  @NonNull
  public static QuoteStareSettingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuoteStareSettingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.quote_stare_setting_header, root, attachToRoot, component);
  }

  @NonNull
  public static QuoteStareSettingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuoteStareSettingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent means the inflated root is not attached and gets no layout params from a
    // parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.quote_stare_setting_header, null, false, component);
  }

  public static QuoteStareSettingHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuoteStareSettingHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (QuoteStareSettingHeaderBinding)bind(component, view, R.layout.quote_stare_setting_header);
  }
}
