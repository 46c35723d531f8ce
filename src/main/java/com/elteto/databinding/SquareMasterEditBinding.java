/*
 * Holds the views of the `square_master_edit` layout and creates the binding for it. `inflate`
 * builds the layout and `bind` wraps a view that is already inflated. Each variant without a
 * component supplies the default component and calls the variant that takes one. The constructor
 * keeps the two text inputs, four text views and the included toolbar binding as public fields,
 * and links the toolbar binding to this one.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elteto.R;

public abstract class SquareMasterEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final LayoutToolbarBinding toolbarBinding;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvComputer;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvNext;

  /**
   * `_localFieldCount` is the number of observed local slots the subclass needs. Views arrive in
   * the order of the parameters, not the order of the fields.
   */
  protected SquareMasterEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, EditText etTitle, LayoutToolbarBinding toolbarBinding, TextView tvCancel,
      TextView tvComputer, TextView tvCount, TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.toolbarBinding = toolbarBinding;
    // Registers the included toolbar binding as contained in this one, so that it is tied to this
    // binding.
    setContainedBinding(this.toolbarBinding);
    this.tvCancel = tvCancel;
    this.tvComputer = tvComputer;
    this.tvCount = tvCount;
    this.tvNext = tvNext;
  }

  /**
   * Inflates the layout into `root` and attaches it only when `attachToRoot` is true, using the
   * default binding component.
   */
  @NonNull
  public static SquareMasterEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SquareMasterEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Both inflate paths end here with the layout id fixed to `square_master_edit`.
    return ViewDataBinding.<SquareMasterEditBinding>inflateInternal(inflater, R.layout.square_master_edit, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SquareMasterEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SquareMasterEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and never attaches, so the caller must add `getRoot()` to a parent.
    return ViewDataBinding.<SquareMasterEditBinding>inflateInternal(inflater, R.layout.square_master_edit, null, false, bindingComponent);
  }

  public static SquareMasterEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SquareMasterEditBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the layout id being `square_master_edit`, so the view passed in must be
    // the root of that layout.
    return (SquareMasterEditBinding)bind(bindingComponent, view, R.layout.square_master_edit);
  }
}
