/*
 * Exposes the comment text box, send button and progress bar of the square_comment_edit_dialog
 * layout. It offers static inflate and bind methods that end in ViewDataBinding with that layout
 * id. The overloads without a component fetch DataBindingUtil's default component and pass it on.
 * The concrete binding that ViewDataBinding creates fills the three fields through the protected
 * constructor.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elteto.R;

/**
 * Binding for R.layout.square_comment_edit_dialog: the comment box, its send button and the progress shown while sending.
 */
public abstract class SquareCommentEditDialogBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The concrete binding calls this after finding the views; the parameter order (text box,
   * button, progress bar) must match the order of its slots.
   */
  protected SquareCommentEditDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText,
      Button btnSend,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.btnSend = btnSend;
    this.progressBar = progressBar;
  }

  @NonNull
  public static SquareCommentEditDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SquareCommentEditDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The root gives the new view its layout params; when attachToRoot is true the view is also
    // added to it.
    return ViewDataBinding.<SquareCommentEditDialogBinding>inflateInternal(inflater, R.layout.square_comment_edit_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static SquareCommentEditDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SquareCommentEditDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the view is inflated without a parent or attachment.
    return ViewDataBinding.<SquareCommentEditDialogBinding>inflateInternal(inflater, R.layout.square_comment_edit_dialog, null, false, component);
  }

  public static SquareCommentEditDialogBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SquareCommentEditDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds if the view was inflated from square_comment_edit_dialog.
    return (SquareCommentEditDialogBinding)bind(component, view, R.layout.square_comment_edit_dialog);
  }
}
