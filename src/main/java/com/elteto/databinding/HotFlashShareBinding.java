/*
 * Declares every view of the flash share layout, including an included bottom layout that has its
 * own binding, plus a bindable Flash, and supplies factories to inflate or bind that layout. The
 * constructor receives the views in a fixed order from the subclass and links the included binding
 * to this one as its container. setFlash is left to the subclass; getFlash returns whatever it
 * last stored.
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
import androidx.recyclerview.widget.RecyclerView;

import com.elteto.R;
import com.elteto.app.hot.Flash;
import com.elteto.app.quote.widget.ContrastView;

public abstract class HotFlashShareBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final ContrastView contrastView;

  @NonNull
  public final ImageView ivImage;

  /**
   * Binding object for the included bottom layout, not a view; the constructor links it to this
   * binding.
   */
  @NonNull
  public final SettingShareImageBottomBinding settingShareImageBottom;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivVNode;

  @NonNull
  public final ImageView ivLineA;

  @NonNull
  public final ImageView ivLineB;

  @NonNull
  public final View viewLineB;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CheckBox checkBoxDown;

  @NonNull
  public final TextView tvUpCount;

  @NonNull
  public final TextView tvDownCount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvKeyword;

  @NonNull
  public final CheckBox checkBoxUp;

  /**
   * Set by the subclass's setFlash; null until then.
   */
  @Bindable
  protected Flash mFlash;

  /**
   * Arguments must arrive in this exact order. Several share a type, so swapping two of them would
   * still compile but bind the wrong widget.
   */
  protected HotFlashShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutContent, ConstraintLayout layoutBottom, ContrastView contrastView,
      ImageView ivImage, SettingShareImageBottomBinding settingShareImageBottom, ImageView ivShare,
      ImageView ivVNode, ImageView ivLineA, ImageView ivLineB, View viewLineB,
      RecyclerView recycler, TextView tvTitle, CheckBox checkBoxDown, TextView tvUpCount,
      TextView tvDownCount, TextView tvDate, TextView tvContent, TextView tvKeyword,
      CheckBox checkBoxUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContent = layoutContent;
    this.layoutBottom = layoutBottom;
    this.contrastView = contrastView;
    this.ivImage = ivImage;
    this.settingShareImageBottom = settingShareImageBottom;
    // Follows the assignment above so that the included binding's container is set to this
    // instance.
    setContainedBinding(this.settingShareImageBottom);
    this.ivShare = ivShare;
    this.ivVNode = ivVNode;
    this.ivLineA = ivLineA;
    this.ivLineB = ivLineB;
    this.viewLineB = viewLineB;
    this.recycler = recycler;
    this.tvTitle = tvTitle;
    this.checkBoxDown = checkBoxDown;
    this.tvUpCount = tvUpCount;
    this.tvDownCount = tvDownCount;
    this.tvDate = tvDate;
    this.tvContent = tvContent;
    this.tvKeyword = tvKeyword;
    this.checkBoxUp = checkBoxUp;
  }

  public abstract void setFlash(@Nullable Flash flash);

  @Nullable
  public Flash getFlash() {
    return mFlash;
  }

  @NonNull
  public static HotFlashShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overload using the default component; the deprecated variant below takes the component
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HotFlashShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HotFlashShareBinding>inflateInternal(inflater, R.layout.hot_flash_share, root, attachToRoot, component);
  }

  @NonNull
  public static HotFlashShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HotFlashShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout parameters are not applied until the view is
    // added to a container.
    return ViewDataBinding.<HotFlashShareBinding>inflateInternal(inflater, R.layout.hot_flash_share, null, false, component);
  }

  public static HotFlashShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HotFlashShareBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view already inflated from the share layout and casts it to this
    // type.
    return (HotFlashShareBinding)bind(component, view, R.layout.hot_flash_share);
  }
}
