/*
 * Base binding for the quote_list_limit_item layout, whose only view is a check box. It carries a
 * bindable ValueLimitItem variable, read through getItem and written through the abstract setItem.
 * The static factories without a component fetch the default component and delegate to deprecated
 * overloads. Those overloads give the layout id to the data binding runtime and cast the result to
 * this type.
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
import com.elteto.app.quote.ValueLimitItem;

public abstract class QuoteListLimitItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  /**
   * Holds the last item passed to setItem and stays null until then. The subclass assigns it
   * before flagging a rebind.
   */
  @Bindable
  protected ValueLimitItem item;

  protected QuoteListLimitItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
  }

  /**
   * Returns the stored reference; nothing in these bindings writes check box changes back into it.
   */
  @Nullable
  public ValueLimitItem getItem() {
    return item;
  }

  /**
   * Implementations must store the item and schedule a rebind so the check box picks up the item's
   * title and selected state.
   */
  public abstract void setItem(@Nullable ValueLimitItem item);

  @NonNull
  public static QuoteListLimitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuoteListLimitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (QuoteListLimitItemBinding)ViewDataBinding.<QuoteListLimitItemBinding>inflateInternal(inflater, R.layout.quote_list_limit_item, root, attachToRoot, component);
  }

  @NonNull
  public static QuoteListLimitItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuoteListLimitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to supply layout parameters.
    return (QuoteListLimitItemBinding)ViewDataBinding.<QuoteListLimitItemBinding>inflateInternal(inflater, R.layout.quote_list_limit_item, null, false, component);
  }

  public static QuoteListLimitItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuoteListLimitItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (QuoteListLimitItemBinding)bind(component, view, R.layout.quote_list_limit_item);
  }
}
