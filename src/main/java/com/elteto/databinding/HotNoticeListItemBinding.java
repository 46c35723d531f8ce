/*
 * Declares the view fields, the bindable flash variable and the static factories for the hot
 * notice list item layout. Subclasses supply the views through the constructor and implement
 * setFlash, while getFlash returns whatever the protected field holds. The inflate overloads go
 * through inflateInternal with R.layout.hot_notice_list_item, and the bind overloads go through
 * the base bind. Both use the default component when none is given.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elteto.R;
import com.elteto.app.hot.Flash;

public abstract class HotNoticeListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textView1;

  /**
   * This is read back by getFlash and stays null until a subclass stores a value.
   */
  @Bindable
  protected Flash flash;

  @NonNull
  public final CheckBox checkBox1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final CheckBox checkBox2;

  protected HotNoticeListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView1, ImageView imageView2, TextView textView1, CheckBox checkBox1,
      TextView textView2, TextView textView3, CheckBox checkBox2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.textView1 = textView1;
    this.checkBox1 = checkBox1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.checkBox2 = checkBox2;
  }

  /**
   * It is declared abstract, so the layout-specific subclass decides how a new value reaches the
   * views.
   */
  public abstract void setFlash(@Nullable Flash flash);

  @Nullable
  public Flash getFlash() {
    return flash;
  }

  @NonNull
  public static HotNoticeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HotNoticeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (HotNoticeListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.hot_notice_list_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static HotNoticeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HotNoticeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and attachToRoot false, so the returned root is not attached to any
    // view.
    return (HotNoticeListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.hot_notice_list_item, null, false, bindingComponent);
  }

  public static HotNoticeListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HotNoticeListItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes view is the root of a hot_notice_list_item tree.
    return (HotNoticeListItemBinding)bind(bindingComponent, view, R.layout.hot_notice_list_item);
  }
}
