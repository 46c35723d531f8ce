/*
 * Declares the views of a list-item layout, held in seven final fields, together with a bindable
 * ListItemModel that drives them. The views are a switch, arrowView, the avatar and icon images,
 * an inner ConstraintLayout and two text views. Subclasses implement setModel to store the model
 * and schedule a rebind, and getModel returns whatever was last stored. The static inflate and
 * bind overloads either add DataBindingUtil's default component and forward, or pass
 * R.layout.widget_list_item_temp to ViewDataBinding. ViewDataBinding then builds the concrete
 * binding, which fills the fields through the protected constructor.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elteto.R;
import com.elteto.widget.ListItemModel;

public abstract class WidgetListItemTempBinding extends ViewDataBinding {
  @NonNull
  public final Switch switchButton;

  @NonNull
  public final View arrowView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView keyText;

  @Bindable
  protected ListItemModel model;

  /**
   * _localFieldCount tells the base how many observed objects the subclass registers; the views
   * are stored exactly as passed.
   */
  protected WidgetListItemTempBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Switch switchButton, View arrowView, ImageView avatarImage, ImageView iconImage,
      ConstraintLayout rootLayout, TextView hintText, TextView keyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchButton = switchButton;
    this.arrowView = arrowView;
    this.avatarImage = avatarImage;
    this.iconImage = iconImage;
    this.rootLayout = rootLayout;
    this.hintText = hintText;
    this.keyText = keyText;
  }

  /**
   * A null model makes the views fall back to empty defaults in the implementing class.
   */
  public abstract void setModel(@Nullable ListItemModel model);

  @Nullable
  public ListItemModel getModel() {
    return model;
  }

  @NonNull
  public static WidgetListItemTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; the row is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetListItemTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.widget_list_item_temp, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetListItemTempBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the row with no parent and leaves it unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetListItemTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.widget_list_item_temp, null, false, component);
  }

  public static WidgetListItemTempBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetListItemTempBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from the list item layout.
    return (WidgetListItemTempBinding)ViewDataBinding.bind(component, view, R.layout.widget_list_item_temp);
  }
}
