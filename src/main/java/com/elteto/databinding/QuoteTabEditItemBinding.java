/*
 * Declares the binding type for the quote_tab_edit_item layout, exposing its checkBox and a
 * bindable TabEditable variable. Callers get an instance through the inflate or bind factories and
 * then call setTabEditable. The subclass implements that setter, stores the value in mTabEditable
 * and schedules a rebind that copies the item's state into the check box. getTabEditable returns
 * whatever was last set, or null.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elteto.R;
import com.elteto.app.quote.TabEditable;

public abstract class QuoteTabEditItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;
  @Bindable
  protected TabEditable mTabEditable;

  protected QuoteTabEditItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    // The check box is the only child view held; the frame root is kept by the subclass.
    this.checkBox = checkBox;
  }

  /**
   * Implementations store the value and request a rebind; null is accepted and binds as an
   * unchecked, enabled check box with no text.
   */
  public abstract void setTabEditable(@Nullable TabEditable tabEditable);

  @Nullable
  public TabEditable getTabEditable() {
    return mTabEditable;
  }

  @NonNull
  public static QuoteTabEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuoteTabEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated long form does the actual work through the base class with this layout id.
    return ViewDataBinding.<QuoteTabEditItemBinding>inflateInternal(inflater, R.layout.quote_tab_edit_item, root, attachToRoot, component);
  }

  @NonNull
  public static QuoteTabEditItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuoteTabEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation; the caller must attach the returned root to a container.
    return ViewDataBinding.<QuoteTabEditItemBinding>inflateInternal(inflater, R.layout.quote_tab_edit_item, null, false, component);
  }

  public static QuoteTabEditItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuoteTabEditItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from quote_tab_edit_item.
    return (QuoteTabEditItemBinding)bind(component, view, R.layout.quote_tab_edit_item);
  }
}
