/*
 * Declares the view handles and the bindable Flash item of the hot_coin_news_item layout, with
 * static helpers that inflate it or bind an existing view. The Flash value is kept in mFlash and
 * read through getFlash, while setFlash is abstract. Overloads without a component argument pass
 * DataBindingUtil's default component. Each result is cast from ViewDataBinding.inflateInternal or
 * the inherited bind.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elteto.R;
import com.elteto.app.hot.Flash;

public abstract class HotCoinNewsItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  /**
   * Protected so a subclass can assign it in setFlash; null is allowed.
   */
  @Bindable
  protected Flash mFlash;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView timeText;

  /**
   * The view passed as titleText is stored in tagText, so views go in this order: icon, root
   * layout, tag text, content text, time text.
   */
  protected HotCoinNewsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, ConstraintLayout rootLayout, TextView titleText, TextView contentText,
      TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.rootLayout = rootLayout;
    this.tagText = titleText;
    this.contentText = contentText;
    this.timeText = timeText;
  }

  @Nullable
  public Flash getFlash() {
    return mFlash;
  }

  /**
   * getFlash returns only what an implementation of this method stores in mFlash.
   */
  public abstract void setFlash(@Nullable Flash flash);

  @NonNull
  public static HotCoinNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HotCoinNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the item is added to root; otherwise root only supplies layout
    // parameters.
    return (HotCoinNewsItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.hot_coin_news_item, root, attachToRoot, component);
  }

  @NonNull
  public static HotCoinNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HotCoinNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so layout parameters declared on the item's root element are not
    // applied.
    return (HotCoinNewsItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.hot_coin_news_item, null, false, component);
  }

  public static HotCoinNewsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HotCoinNewsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from hot_coin_news_item.
    return (HotCoinNewsItemBinding)bind(component, view, R.layout.hot_coin_news_item);
  }
}
