/*
 * Declares the binding for a single tag item layout, which has no typed view fields and holds only
 * the Tag value it displays. Storing the value and refreshing the view through setTag is left to a
 * subclass, and getTagItem returns what was stored. The static inflate and bind methods create or
 * attach the binding for square_master_tweets_tag_item, with the shorter forms supplying
 * DataBindingUtil's default component.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elteto.R;
import com.elteto.app.square.Tag;

public abstract class SquareMasterTweetsTagItemBinding extends ViewDataBinding {
  /**
   * Null until setTag is called; the subclass writes it and getTagItem reads it.
   */
  @Bindable
  protected Tag mTagItem;

  protected SquareMasterTweetsTagItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The setter and getter have different names but work on the same field, mTagItem.
   */
  public abstract void setTag(@Nullable Tag tagItem);

  @Nullable
  public Tag getTagItem() {
    return mTagItem;
  }

  @NonNull
  public static SquareMasterTweetsTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SquareMasterTweetsTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SquareMasterTweetsTagItemBinding>inflateInternal(inflater, R.layout.square_master_tweets_tag_item, root, attachToRoot, component);
  }

  @NonNull
  public static SquareMasterTweetsTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SquareMasterTweetsTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<SquareMasterTweetsTagItemBinding>inflateInternal(inflater, R.layout.square_master_tweets_tag_item, null, false, component);
  }

  public static SquareMasterTweetsTagItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SquareMasterTweetsTagItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from square_master_tweets_tag_item.
    return (SquareMasterTweetsTagItemBinding)bind(component, view, R.layout.square_master_tweets_tag_item);
  }
}
