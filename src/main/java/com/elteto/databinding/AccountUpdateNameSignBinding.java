/*
 * Binds the account_update_name_sign layout to typed view references: a button, two edit fields,
 * the frame around the second edit field, a text view and the binding of an included toolbar
 * layout. The static inflate and bind factories are the entry points. Each factory passes this
 * layout id to the ViewDataBinding helpers, which build the concrete subclass and hand its views
 * to the protected constructor. Overloads without a component argument fill in DataBindingUtil's
 * default component.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elteto.R;

public abstract class AccountUpdateNameSignBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etSign;

  @NonNull
  public final FrameLayout signFrame;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView hintText;

  protected AccountUpdateNameSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, EditText nameEdit, EditText signEdit, FrameLayout signFrame,
      LayoutToolbarBinding toolbar, TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.etName = nameEdit;
    this.etSign = signEdit;
    this.signFrame = signFrame;
    this.toolbar = toolbar;
    // Registers the toolbar's own binding as contained in this one, tying the included layout's
    // binding to this binding; it has to follow the assignment above, or the call would receive
    // null.
    setContainedBinding(this.toolbar);
    this.hintText = hintText;
  }

  @NonNull
  public static AccountUpdateNameSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root, LayoutInflater ignores attachToRoot and the returned views have no parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountUpdateNameSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.account_update_name_sign, root, attachToRoot, component);
  }

  @NonNull
  public static AccountUpdateNameSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountUpdateNameSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.account_update_name_sign, null, false, component);
  }

  public static AccountUpdateNameSignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountUpdateNameSignBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated account_update_name_sign layout.
    return (AccountUpdateNameSignBinding)bind(component, view, R.layout.account_update_name_sign);
  }
}
