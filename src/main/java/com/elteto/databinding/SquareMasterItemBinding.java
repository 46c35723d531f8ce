/*
 * Gives typed access to the square_master_item layout and the Master item it shows. The layout has
 * twelve views: eight TextViews, a CheckBox (cbFollow), two ImageViews and the ConstraintLayout
 * root. setMaster is left to a subclass, and getMaster returns whatever mMaster holds. The inflate
 * and bind overloads without a component fetch DataBindingUtil.getDefaultComponent() and delegate
 * to the deprecated variants. Those call ViewDataBinding.inflateInternal or the static bind with
 * the square_master_item layout id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elteto.R;
import com.elteto.app.square.Master;

public abstract class SquareMasterItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final CheckBox cbFollow;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvDiscuss;

  @NonNull
  public final TextView tvFollower;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  /**
   * Returned by getMaster; it stays null until a subclass assigns it.
   */
  @Bindable
  protected Master mMaster;

  /**
   * The twelve views are stored by position, whatever the parameter names. checkBox becomes
   * cbFollow, and countText, likeText, replyText, shareText and viewText become tv1, tvDiscuss,
   * tvFollower, tv2 and tv3. A subclass must pass the views in exactly this order.
   */
  protected SquareMasterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, TextView timeText, CheckBox checkBox,
      ImageView avatarImage, ImageView iconImage, ConstraintLayout rootLayout, TextView countText,
      TextView likeText, TextView replyText, TextView shareText, TextView viewText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.timeText = timeText;
    this.cbFollow = checkBox;
    this.avatarImage = avatarImage;
    this.iconImage = iconImage;
    this.rootLayout = rootLayout;
    this.tv1 = countText;
    this.tvDiscuss = likeText;
    this.tvFollower = replyText;
    this.tv2 = shareText;
    this.tv3 = viewText;
  }

  public abstract void setMaster(@Nullable Master master);

  @Nullable
  public Master getMaster() {
    // Returns the field as it stands, with no copy or fallback.
    return mMaster;
  }

  @NonNull
  public static SquareMasterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SquareMasterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only for layout parameters and the inflated view
    // stays detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.square_master_item, root, attachToRoot, component);
  }

  @NonNull
  public static SquareMasterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SquareMasterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is unattached and gets no parent layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.square_master_item, null, false, component);
  }

  public static SquareMasterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SquareMasterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must have been inflated from square_master_item.
    return (SquareMasterItemBinding)bind(component, view, R.layout.square_master_item);
  }
}
