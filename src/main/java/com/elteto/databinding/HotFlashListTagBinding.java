/*
 * Holds the day and month text views of the tag layout and offers factories that inflate the
 * layout or bind a view already inflated from it. No bindable variable is declared, so callers
 * fill tvDay and tvMonth directly. Factories without a component argument fall back to
 * DataBindingUtil's default component.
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

public abstract class HotFlashListTagBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMonth;

  /**
   * Stores the two text views the subclass takes from its mapped bindings array.
   */
  protected HotFlashListTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDay, TextView tvMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDay = tvDay;
    this.tvMonth = tvMonth;
  }

  @NonNull
  public static HotFlashListTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HotFlashListTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every factory here resolves to this one layout resource, so the subclass's slot layout must
    // match it.
    return ViewDataBinding.<HotFlashListTagBinding>inflateInternal(inflater, R.layout.hot_flash_list__tag, root, attachToRoot, component);
  }

  @NonNull
  public static HotFlashListTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HotFlashListTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HotFlashListTagBinding>inflateInternal(inflater, R.layout.hot_flash_list__tag, null, false, component);
  }

  public static HotFlashListTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HotFlashListTagBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding attached to view for the tag layout, cast to this type.
    return (HotFlashListTagBinding)bind(component, view, R.layout.hot_flash_list__tag);
  }
}
