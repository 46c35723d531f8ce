/*
 * Gives typed access to the square_master_item_account layout and holds the Tweets item it shows.
 * The constructor sets the exposed views once. setTweets is left to the subclass, which stores the
 * value in the tweets field that getTweets reads back. The inflate and bind overloads without a
 * component use DataBindingUtil.getDefaultComponent() and delegate to the deprecated variants.
 * Those call ViewDataBinding.inflateInternal or the static bind with this layout id.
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
import com.elteto.app.square.Tweets;

public abstract class SquareMasterItemAccountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cover;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView stateText;

  /**
   * May be null; the subclass then gives its text views null and gives stateText colour 0.
   */
  @Bindable
  protected Tweets tweets;

  protected SquareMasterItemAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cover, ConstraintLayout layoutRoot, TextView stateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.layoutRoot = layoutRoot;
    this.stateText = stateText;
  }

  /**
   * The subclass below registers the value as local field 0, marks it dirty and schedules a
   * rebind.
   */
  public abstract void setTweets(@Nullable Tweets tweets);

  @Nullable
  public Tweets getTweets() {
    // Returns the last value stored by setTweets, or null before any call.
    return tweets;
  }

  @NonNull
  public static SquareMasterItemAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SquareMasterItemAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.square_master_item_account, root, attachToRoot, component);
  }

  @NonNull
  public static SquareMasterItemAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SquareMasterItemAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is left unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.square_master_item_account, null, false, component);
  }

  public static SquareMasterItemAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SquareMasterItemAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must have been inflated from
    // square_master_item_account.
    return (SquareMasterItemAccountBinding)bind(component, view, R.layout.square_master_item_account);
  }
}
