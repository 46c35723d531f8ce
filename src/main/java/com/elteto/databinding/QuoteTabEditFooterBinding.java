/*
 * Gives typed access to the recycler view of the tab edit footer layout and creates instances of
 * it. The inflate overloads without a component fetch DataBindingUtil's default component and hand
 * the layout id to ViewDataBinding.inflateInternal, either under a given parent or, with no
 * parent, detached. bind attaches to an already inflated view and casts the library's result to
 * this type. The layout declares no variables, so callers fill the list through recycler itself.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elteto.R;

/**
 * Binding for quote_tab_edit_footer: the tabs that are not shown, below the shown ones.
 */
public abstract class QuoteTabEditFooterBinding extends ViewDataBinding {
  /**
   * The footer's only exposed view. Its adapter and layout manager are not set here, so the owner
   * supplies both before it can show items.
   */
  @NonNull
  public final RecyclerView recycler;

  protected QuoteTabEditFooterBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  @NonNull
  public static QuoteTabEditFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuoteTabEditFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.quote_tab_edit_footer, root, attachToRoot, component);
  }

  @NonNull
  public static QuoteTabEditFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuoteTabEditFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.quote_tab_edit_footer, null, false, component);
  }

  public static QuoteTabEditFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuoteTabEditFooterBinding bind(@NonNull View view, @Nullable Object component) {
    return (QuoteTabEditFooterBinding)bind(component, view, R.layout.quote_tab_edit_footer);
  }
}
