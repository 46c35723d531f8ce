/*
 * Gives typed access to the six views of the alert dialog layout (lineH, lineV and four text
 * views) and creates bindings for that layout. Each inflate or bind overload does one of two
 * things. It either adds DataBindingUtil's default component and forwards, or it hands
 * R.layout.widget_dialog_alert to ViewDataBinding. ViewDataBinding builds the concrete binding,
 * which fills these final fields through the protected constructor.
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

public abstract class WidgetDialogAlertBinding extends ViewDataBinding {
  @NonNull
  public final View lineH;

  @NonNull
  public final View lineV;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views are stored exactly as passed; the subclass decides which layout slot goes to which
   * parameter.
   */
  protected WidgetDialogAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View lineH, View lineV, TextView tvCancel, TextView tvMessage,
      TextView tvSure, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineH = lineH;
    this.lineV = lineV;
    this.tvCancel = tvCancel;
    this.tvMessage = tvMessage;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static WidgetDialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; the inflated view is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetDialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.widget_dialog_alert, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetDialogAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null root with attachToRoot false, so the view is created with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetDialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.widget_dialog_alert, null, false, component);
  }

  public static WidgetDialogAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetDialogAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from the alert layout, since
    // ViewDataBinding.bind resolves the binding by that layout id.
    return (WidgetDialogAlertBinding)ViewDataBinding.bind(component, view, R.layout.widget_dialog_alert);
  }
}
