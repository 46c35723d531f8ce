/*
 * Holds final references to the two views of quote_kline_setting_pop, swLog and tvSetting, and
 * creates bindings through static factories. The inflate overloads read that layout id, and bind
 * wraps a view already inflated from it. Each overload without a component supplies
 * DataBindingUtil's default component before calling into ViewDataBinding.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elteto.R;

/**
 * Binding for quote_kline_setting_pop: the entry to the indicator settings and the log scale
 * switch.
 */
public abstract class QuoteKlineSettingPopBinding extends ViewDataBinding {
  @NonNull
  public final Switch swLog;

  @NonNull
  public final TextView tvSetting;

  /**
   * swLog comes before tvSetting here, so a subclass must pass the Switch first.
   */
  protected QuoteKlineSettingPopBinding(Object _bindingComponent, View _root, int _localFieldCount, Switch swLog, TextView tvSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swLog = swLog;
    this.tvSetting = tvSetting;
  }

  @NonNull
  public static QuoteKlineSettingPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuoteKlineSettingPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.quote_kline_setting_pop, root, attachToRoot, component);
  }

  @NonNull
  public static QuoteKlineSettingPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuoteKlineSettingPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view has no layout parameters until it is added somewhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.quote_kline_setting_pop, null, false, component);
  }

  public static QuoteKlineSettingPopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuoteKlineSettingPopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding that the base returns for this layout id.
    return (QuoteKlineSettingPopBinding)bind(component, view, R.layout.quote_kline_setting_pop);
  }
}
