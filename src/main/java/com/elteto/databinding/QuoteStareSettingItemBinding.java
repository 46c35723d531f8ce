/*
 * Defines the typed surface of a stare setting row: the switch exposed as toggle, the category
 * held in mCategory, and the abstract setCategory that the concrete subclass implements. A caller
 * inflates the row through an inflate overload, or attaches to an existing view with bind, and
 * then calls setCategory. The subclass keeps the switch and the category's selected flag in step
 * in both directions. Overloads without a component pass DataBindingUtil's default component on.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elteto.R;
import com.elteto.app.quote.StareCategory;

/**
 * Binding for quote_stare_setting_item: one stare category and its switch. The switch is bound
 * both ways to category.selected.
 */
public abstract class QuoteStareSettingItemBinding extends ViewDataBinding {
  /**
   * Public. A checked state set directly on it is overwritten by the next rebind that carries a
   * category change, and a user toggle is written back into the current category.
   */
  @NonNull
  public final Switch toggle;

  @Bindable
  protected StareCategory mCategory;

  protected QuoteStareSettingItemBinding(Object _bindingComponent, View _root, int _localFieldCount, Switch toggle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toggle = toggle;
  }

  public abstract void setCategory(@Nullable StareCategory category);

  @Nullable
  public StareCategory getCategory() {
    // May be null before setCategory runs; the subclass then shows the switch unchecked and the
    // name empty.
    return mCategory;
  }

  @NonNull
  public static QuoteStareSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuoteStareSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.quote_stare_setting_item, root, attachToRoot, component);
  }

  @NonNull
  public static QuoteStareSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuoteStareSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.quote_stare_setting_item, null, false, component);
  }

  public static QuoteStareSettingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuoteStareSettingItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (QuoteStareSettingItemBinding)bind(component, view, R.layout.quote_stare_setting_item);
  }
}
