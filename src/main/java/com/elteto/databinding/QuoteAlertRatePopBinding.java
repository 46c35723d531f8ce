/*
 * Holds the two text views of quote_alert_rate_pop, assigned once in the constructor. The inflate
 * and bind factories resolve this layout through ViewDataBinding, filling in the default component
 * when the caller passes none.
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
 * Binding for quote_alert_rate_pop: the two price units of the alert screen.
 */
public abstract class QuoteAlertRatePopBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCNY;

  @NonNull
  public final TextView tvOther;

  /**
   * tvCNY comes before tvOther. Both are TextViews, so a subclass that swaps them would still
   * compile.
   */
  protected QuoteAlertRatePopBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCNY, TextView tvOther) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCNY = tvCNY;
    this.tvOther = tvOther;
  }

  @NonNull
  public static QuoteAlertRatePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuoteAlertRatePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the tree is added to root. When it is false, root only lends its
    // layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.quote_alert_rate_pop, root, attachToRoot, component);
  }

  @NonNull
  public static QuoteAlertRatePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuoteAlertRatePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and carries no parent layout
    // params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.quote_alert_rate_pop, null, false, component);
  }

  public static QuoteAlertRatePopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuoteAlertRatePopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from quote_alert_rate_pop.
    return (QuoteAlertRatePopBinding)bind(component, view, R.layout.quote_alert_rate_pop);
  }
}
