/*
 * Gives typed access to quote_alert_setting_activity: the toolbar include as a nested
 * LayoutToolbarBinding, three LinearLayout rows, a Switch and two count text views. Each field is
 * assigned once in the constructor. The inflate and bind factories reach ViewDataBinding with this
 * layout's resource and the default component unless one is given.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elteto.R;

/**
 * Binding for quote_alert_setting_activity: the warning switch row and the rows that open the
 * active and the history alerts with their counts.
 */
public abstract class QuoteAlertSettingActivityBinding extends ViewDataBinding {
  @NonNull
  public final Switch Switch;

  @NonNull
  public final LinearLayout activeLayout;

  @NonNull
  public final LinearLayout historyLayout;

  @NonNull
  public final LayoutToolbarBinding includeToolbar;

  @NonNull
  public final LinearLayout switchLayout;

  @NonNull
  public final TextView tvActiveCount;

  @NonNull
  public final TextView tvInvalidCount;

  /**
   * Parameters follow ASCII order of the field names, so Switch comes first because uppercase
   * sorts before lowercase. A subclass must keep this order, because the three LinearLayouts or
   * the two TextViews can be swapped without a compile error.
   */
  protected QuoteAlertSettingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, Switch Switch, LinearLayout activeLayout, LinearLayout historyLayout, LayoutToolbarBinding includeToolbar, LinearLayout switchLayout, TextView tvActiveCount, TextView tvInvalidCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Switch = Switch;
    this.activeLayout = activeLayout;
    this.historyLayout = historyLayout;
    this.includeToolbar = includeToolbar;
    this.switchLayout = switchLayout;
    this.tvActiveCount = tvActiveCount;
    this.tvInvalidCount = tvInvalidCount;
  }

  @NonNull
  public static QuoteAlertSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuoteAlertSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the tree is added to root. When it is false, root only supplies
    // layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.quote_alert_setting_activity, root, attachToRoot, component);
  }

  @NonNull
  public static QuoteAlertSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuoteAlertSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is not attached and has no parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.quote_alert_setting_activity, null, false, component);
  }

  public static QuoteAlertSettingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuoteAlertSettingActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated. The cast assumes the view came from
    // quote_alert_setting_activity.
    return (QuoteAlertSettingActivityBinding)bind(component, view, R.layout.quote_alert_setting_activity);
  }
}
