/*
 * Exposes a close text view and twelve value text views, all as final fields, and resolves every
 * factory against R.layout.quote_pair_dialog. Inflate overloads build a new tree through
 * ViewDataBinding.inflateInternal; bind overloads wrap a view already built from that layout. The
 * concrete instance comes from the library's mapping of the layout id and fills the fields through
 * the protected constructor.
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
 * Binding for quote_pair_dialog: twelve detail values of a pair in two groups and the close
 * button.
 */
public abstract class QuotePairDialogBinding extends ViewDataBinding {
  /**
   * Listed first here and in the constructor, although the concrete class finds it in the last
   * slot.
   */
  @NonNull
  public final TextView closeText;

  /**
   * tv0101 to tv0106 form the first group of six.
   */
  @NonNull
  public final TextView tv0101;

  @NonNull
  public final TextView tv0102;

  @NonNull
  public final TextView tv0103;

  @NonNull
  public final TextView tv0104;

  @NonNull
  public final TextView tv0105;

  @NonNull
  public final TextView tv0106;

  /**
   * tv0201 to tv0206 form the second group of six.
   */
  @NonNull
  public final TextView tv0201;

  @NonNull
  public final TextView tv0202;

  @NonNull
  public final TextView tv0203;

  @NonNull
  public final TextView tv0204;

  @NonNull
  public final TextView tv0205;

  @NonNull
  public final TextView tv0206;

  /**
   * Takes thirteen views in this exact order: closeText, then the first group, then the second; a
   * subclass that passes them in another order silently puts values in the wrong views, since
   * every parameter is a TextView.
   */
  protected QuotePairDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView closeText, TextView tv0101, TextView tv0102, TextView tv0103, TextView tv0104, TextView tv0105, TextView tv0106, TextView tv0201, TextView tv0202, TextView tv0203, TextView tv0204, TextView tv0205, TextView tv0206) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeText = closeText;
    this.tv0101 = tv0101;
    this.tv0102 = tv0102;
    this.tv0103 = tv0103;
    this.tv0104 = tv0104;
    this.tv0105 = tv0105;
    this.tv0106 = tv0106;
    this.tv0201 = tv0201;
    this.tv0202 = tv0202;
    this.tv0203 = tv0203;
    this.tv0204 = tv0204;
    this.tv0205 = tv0205;
    this.tv0206 = tv0206;
  }

  /**
   * attachToRoot true adds the new tree to root; false only borrows root's layout params.
   */
  @NonNull
  public static QuotePairDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The non-deprecated overloads reach this one with DataBindingUtil.getDefaultComponent() as the
   * component.
   */
  @Deprecated
  @NonNull
  public static QuotePairDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.quote_pair_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static QuotePairDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Root is null and attachToRoot false here, so the returned root view is detached.
   */
  @Deprecated
  @NonNull
  public static QuotePairDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.quote_pair_dialog, null, false, component);
  }

  public static QuotePairDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuotePairDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses the layout id, so the view must have been inflated from quote_pair_dialog
    // for the cast to hold.
    return (QuotePairDialogBinding)bind(component, view, R.layout.quote_pair_dialog);
  }
}
