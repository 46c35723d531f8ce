/*
 * Holds typed references to the views of the account_verity_code layout: a button, two edit
 * fields, a progress bar, a text view and the binding of an included toolbar. Callers get an
 * instance through the static inflate or bind factories, which pass the layout id to
 * ViewDataBinding and return the concrete subclass it builds. Overloads without a component
 * argument use DataBindingUtil's default component.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elteto.R;

public abstract class AccountVerityCodeBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final LayoutToolbarBinding includeToolbar;

  @NonNull
  public final ProgressBar pbCode;

  @NonNull
  public final TextView tvCode;

  protected AccountVerityCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, EditText accountEdit, EditText codeEdit, LayoutToolbarBinding toolbar,
      ProgressBar progressBar, TextView codeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.etAccount = accountEdit;
    this.codeEdit = codeEdit;
    this.includeToolbar = toolbar;
    // The toolbar binding is registered as contained only after the field holds it, which ties the
    // included layout's binding to this one.
    setContainedBinding(this.includeToolbar);
    this.pbCode = progressBar;
    this.tvCode = codeText;
  }

  @NonNull
  public static AccountVerityCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountVerityCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.account_verity_code, root, attachToRoot, component);
  }

  @NonNull
  public static AccountVerityCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountVerityCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller has to add the returned root to a
    // view hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.account_verity_code, null, false, component);
  }

  public static AccountVerityCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountVerityCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the binding is built for account_verity_code, then casts the
    // result to this type.
    return (AccountVerityCodeBinding)bind(component, view, R.layout.account_verity_code);
  }
}
