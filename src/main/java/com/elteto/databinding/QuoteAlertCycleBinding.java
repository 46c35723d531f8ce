/*
 * Holds typed references to a layout containing a toolbar include, a radio group with three radio
 * buttons and a hint text view, and offers static factories that inflate or bind it. The overloads
 * without a component pass DataBindingUtil's default component to the overloads that take one.
 * Those call ViewDataBinding with R.layout.quote_alert_cycle. The protected constructor stores
 * every reference, but only the toolbar is registered as a contained binding. The radio group,
 * buttons and hint are plain views.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elteto.R;

public abstract class QuoteAlertCycleBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioButtonFirst;

  @NonNull
  public final RadioButton radioButtonSecond;

  @NonNull
  public final RadioButton radioButtonThird;

  @NonNull
  public final TextView tvHint;

  protected QuoteAlertCycleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding layoutToolbar, RadioGroup radioGroup, RadioButton radioButtonFirst,
      RadioButton radioButtonSecond, RadioButton radioButtonThird, TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    // Registering the toolbar as contained ties its binding to this one. The views assigned after
    // this line are stored without registration.
    setContainedBinding(this.layoutToolbar);
    this.radioGroup = radioGroup;
    this.radioButtonFirst = radioButtonFirst;
    this.radioButtonSecond = radioButtonSecond;
    this.radioButtonThird = radioButtonThird;
    this.tvHint = tvHint;
  }

  @NonNull
  public static QuoteAlertCycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the result is added to root or only takes
    // layout params from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuoteAlertCycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.quote_alert_cycle and returns its binding cast to this
    // type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.quote_alert_cycle, root, attachToRoot, component);
  }

  @NonNull
  public static QuoteAlertCycleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuoteAlertCycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view is returned detached, and the caller must
    // add it to a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.quote_alert_cycle, null, false, component);
  }

  public static QuoteAlertCycleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuoteAlertCycleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the view's layout resolves to this binding type, because the
    // lookup is keyed by R.layout.quote_alert_cycle.
    return (QuoteAlertCycleBinding)bind(component, view, R.layout.quote_alert_cycle);
  }
}
