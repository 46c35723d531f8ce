/*
 * Gives typed entry points for the test3 layout. The inflate overloads build a new view tree and
 * the bind overloads attach to an existing one, all going through ViewDataBinding with
 * R.layout.test3. The overloads without a component fill in DataBindingUtil's default component
 * and delegate to the deprecated forms.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elteto.R;

/**
 * Binding for layout test3, which binds no views and declares no variables.
 */
public abstract class Test3Binding extends ViewDataBinding {
  /**
   * No view fields are passed, so subclasses forward only the component, the root and the local
   * field count.
   */
  protected Test3Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static Test3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Test3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.test3, root, attachToRoot, component);
  }

  @NonNull
  public static Test3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Test3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.test3, null, false, component);
  }

  public static Test3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Test3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a test3 layout.
    return (Test3Binding)bind(component, view, R.layout.test3);
  }
}
