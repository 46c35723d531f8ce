/*
 * Gives typed access to one quote_alert_setting_item row: a price EditText, add and clear
 * ImageViews, a ProgressBar, and symbol and title text views, each assigned once in the
 * constructor. The same class backs each of the four rows held by QuoteAlertPlatformHeaderBinding.
 * The inflate and bind factories resolve this layout through ViewDataBinding, using the default
 * component unless one is passed.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elteto.R;

/**
 * Binding for quote_alert_setting_item: one alert row with its title, unit, price input, clear
 * and add buttons and a progress bar.
 */
public abstract class QuoteAlertSettingItemBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPrice;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvTitle;

  /**
   * Order is alphabetical by field name. ivAdd and ivClear are both ImageViews, and tvSymbol and
   * tvTitle are both TextViews, so a subclass that swaps either pair would still compile.
   */
  protected QuoteAlertSettingItemBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etPrice, ImageView ivAdd, ImageView ivClear, ProgressBar progressBar, TextView tvSymbol, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPrice = etPrice;
    this.ivAdd = ivAdd;
    this.ivClear = ivClear;
    this.progressBar = progressBar;
    this.tvSymbol = tvSymbol;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static QuoteAlertSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuoteAlertSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout params to the row. When it is true, the
    // row is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.quote_alert_setting_item, root, attachToRoot, component);
  }

  @NonNull
  public static QuoteAlertSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuoteAlertSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached row with no parent layout params, which the caller must add to a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.quote_alert_setting_item, null, false, component);
  }

  public static QuoteAlertSettingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuoteAlertSettingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from quote_alert_setting_item.
    return (QuoteAlertSettingItemBinding)bind(component, view, R.layout.quote_alert_setting_item);
  }
}
