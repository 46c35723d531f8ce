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
 * Binding for quote_list_header, with four header text views and no variables.
 */
public abstract class QuoteListHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerText1;

  @NonNull
  public final TextView headerText2;

  @NonNull
  public final TextView headerText3;

  @NonNull
  public final TextView headerText4;

  /**
   * headerText1 to headerText4 receive the layout's tv01 to tv04 in that order, as the
   * implementation maps them.
   */
  protected QuoteListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerText1, TextView headerText2, TextView headerText3, TextView headerText4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText1 = headerText1;
    this.headerText2 = headerText2;
    this.headerText3 = headerText3;
    this.headerText4 = headerText4;
  }

  @NonNull
  public static QuoteListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuoteListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root with attachToRoot false returns an unattached view. Given a parent, its layout
    // params apply.
    return ViewDataBinding.inflateInternal(inflater, R.layout.quote_list_header, root, attachToRoot, component);
  }

  @NonNull
  public static QuoteListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuoteListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.quote_list_header, null, false, component);
  }

  public static QuoteListHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuoteListHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from quote_list_header.
    return (QuoteListHeaderBinding)bind(component, view, R.layout.quote_list_header);
  }
}
