/*
 * Abstract data-binding class for the layout_gavin resource, exposing its Space view and one
 * bindable Object called data. Every inflate and bind overload ends in ViewDataBinding using
 * R.layout.layout_gavin. The overloads without a component pass DataBindingUtil's default
 * component. A concrete subclass decides how setData stores the value.
 */
package kline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kline.R;

public abstract class LayoutGavinBinding extends ViewDataBinding {
  @NonNull
  public final Space space;

  @Bindable
  protected Object data;

  protected LayoutGavinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Space space) {
    super(_bindingComponent, _root, _localFieldCount);
    this.space = space;
  }

  public abstract void setData(@Nullable Object data);

  @Nullable
  public Object getData() {
    return data;
  }

  @NonNull
  public static LayoutGavinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into root and attaches only when attachToRoot is true; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGavinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_gavin, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGavinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGavinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_gavin, null, false, component);
  }

  public static LayoutGavinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGavinBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout_gavin inflation, because the result is cast to this
    // type.
    return (LayoutGavinBinding)bind(component, view, R.layout.layout_gavin);
  }
}
