/*
 * Declares the binding type for the quote_tab_edit_header layout. It exposes the layout's tvTag
 * text view as a final field and offers static factories that either inflate that layout or attach
 * to a view already inflated from it. Each short overload supplies the default binding component
 * and forwards to a deprecated long overload. The long overload hands the layout id to the base
 * class.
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

public abstract class QuoteTabEditHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTag;

  /**
   * Receives view references that the subclass has already looked up; the local field count goes
   * unchanged to the base class.
   */
  protected QuoteTabEditHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTag = tvTag;
  }

  @NonNull
  public static QuoteTabEditHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so callers never have to pass one themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuoteTabEditHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with a null root nothing is
    // attached.
    return ViewDataBinding.<QuoteTabEditHeaderBinding>inflateInternal(inflater, R.layout.quote_tab_edit_header, root, attachToRoot, component);
  }

  @NonNull
  public static QuoteTabEditHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuoteTabEditHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller is responsible for adding the returned root to a
    // container.
    return ViewDataBinding.<QuoteTabEditHeaderBinding>inflateInternal(inflater, R.layout.quote_tab_edit_header, null, false, component);
  }

  public static QuoteTabEditHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuoteTabEditHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from quote_tab_edit_header; a view from another
    // layout cannot yield this type.
    return (QuoteTabEditHeaderBinding)bind(component, view, R.layout.quote_tab_edit_header);
  }
}
