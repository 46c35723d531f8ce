/*
 * Exposes the single TextView of the hot_notice_pop_item layout together with a NoticeCond
 * variable that the subclass writes into it. Callers set the variable through setNoticeCond and
 * read it back with getNoticeCond. They create the binding through the inflate or bind overloads,
 * which supply DataBindingUtil's default component when none is given.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elteto.R;
import com.elteto.app.hot.NoticeCond;

public abstract class HotNoticePopItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameView;

  @Bindable
  protected NoticeCond noticeCond;

  protected HotNoticePopItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
  }

  /**
   * The implementation stores the value, marks the binding dirty and schedules a rebind; passing
   * null clears the text.
   */
  public abstract void setNoticeCond(@Nullable NoticeCond noticeCond);

  @Nullable
  public NoticeCond getNoticeCond() {
    return noticeCond;
  }

  @NonNull
  public static HotNoticePopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HotNoticePopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates R.layout.hot_notice_pop_item and returns its binding; the root is attached to root
    // only when attachToRoot is true.
    return ViewDataBinding.<HotNoticePopItemBinding>inflateInternal(inflater, R.layout.hot_notice_pop_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static HotNoticePopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HotNoticePopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<HotNoticePopItemBinding>inflateInternal(inflater, R.layout.hot_notice_pop_item, null, false, bindingComponent);
  }

  public static HotNoticePopItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HotNoticePopItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (HotNoticePopItemBinding)bind(bindingComponent, view, R.layout.hot_notice_pop_item);
  }
}
