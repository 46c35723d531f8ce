/*
 * Declares the view handles of the floating-alpha layout and the static entry points that create
 * its binding. The inflate overloads without a component fill in DataBindingUtil's default
 * component and defer to the deprecated overloads, which have ViewDataBinding.inflateInternal
 * inflate R.layout.quote_floating_alpha. bind instead wraps a view already inflated from that
 * layout. A concrete subclass supplies the four views through the protected constructor.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elteto.R;

/**
 * Binding for quote_floating_alpha: the background alpha of the floating window, its value, a
 * seek bar and a reset to the default.
 */
public abstract class QuoteFloatingAlphaBinding extends ViewDataBinding {
  /**
   * A nested binding for the included toolbar layout rather than a plain view; the toolbar's own
   * views are reached through it.
   */
  @NonNull
  public final LayoutToolbarBinding includeToolbar;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvValue;

  /**
   * Parameters come in the order the fields are declared, not in the order of the views' slots;
   * the subclass picks each from its own slot.
   */
  protected QuoteFloatingAlphaBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutToolbarBinding includeToolbar, SeekBar seekBar, TextView tvDefault, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.seekBar = seekBar;
    this.tvDefault = tvDefault;
    this.tvValue = tvValue;
  }

  @NonNull
  public static QuoteFloatingAlphaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters, and the caller adds the
    // returned root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuoteFloatingAlphaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.quote_floating_alpha, root, attachToRoot, component);
  }

  @NonNull
  public static QuoteFloatingAlphaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuoteFloatingAlphaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the new view hierarchy is attached nowhere until
    // the caller adds it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.quote_floating_alpha, null, false, component);
  }

  public static QuoteFloatingAlphaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuoteFloatingAlphaBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an inflated quote_floating_alpha layout.
    return (QuoteFloatingAlphaBinding)bind(component, view, R.layout.quote_floating_alpha);
  }
}
