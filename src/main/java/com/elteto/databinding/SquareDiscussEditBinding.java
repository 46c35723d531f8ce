/*
 * Exposes the views of the square_discuss_edit layout, including the binding of its included
 * toolbar. Static inflate and bind methods pass that layout id to ViewDataBinding, which creates
 * the concrete binding. The protected constructor stores each view and registers the toolbar
 * binding as contained by this one, so the two are handled together.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elteto.R;

/**
 * Binding for R.layout.square_discuss_edit: the toolbar, cancel and send, the text box and the picked images.
 */
public abstract class SquareDiscussEditBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding includeToolbar;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView sendText;

  @NonNull
  public final EditText editText;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The concrete binding passes the included toolbar's binding first, then the views, in the same
   * order as its slots 1 to 6.
   */
  protected SquareDiscussEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding includeToolbar,
      TextView cancelText,
      TextView sendText,
      EditText editText,
      RecyclerView recycler,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    // Registers the toolbar binding as a child of this binding; this must come after the
    // assignment so the field is set when the child is linked.
    setContainedBinding(this.includeToolbar);
    this.cancelText = cancelText;
    this.sendText = sendText;
    this.editText = editText;
    this.recycler = recycler;
    this.progressBar = progressBar;
  }

  @NonNull
  public static SquareDiscussEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SquareDiscussEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The root gives the new view its layout params; when attachToRoot is true the view is also
    // added to root.
    return ViewDataBinding.<SquareDiscussEditBinding>inflateInternal(inflater, R.layout.square_discuss_edit, root, attachToRoot, component);
  }

  @NonNull
  public static SquareDiscussEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SquareDiscussEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and false, the returned view has no parent.
    return ViewDataBinding.<SquareDiscussEditBinding>inflateInternal(inflater, R.layout.square_discuss_edit, null, false, component);
  }

  public static SquareDiscussEditBinding bind(@NonNull View view) {
    // Uses the default component, matching the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SquareDiscussEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds if the view was inflated from square_discuss_edit.
    return (SquareDiscussEditBinding)bind(component, view, R.layout.square_discuss_edit);
  }
}
