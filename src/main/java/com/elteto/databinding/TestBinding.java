/*
 * Declares the typed views of the test layout, a TextView, a ViewPager and a ViewPager2, stored
 * once in final public fields by the protected constructor. The subclass calls that constructor
 * after finding the views. The static inflate overloads build the layout from R.layout.test and
 * the bind overloads wrap an existing root. The overloads without a component pass
 * DataBindingUtil's default component on to the deprecated ones.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.elteto.R;

/**
 * Binding for layout test: a text, a ViewPager and a ViewPager2, plus a frame that hosts a
 * child fragment (R.id.holder).
 */
public abstract class TestBinding extends ViewDataBinding {
  @NonNull
  public final TextView text;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * The parameter order is text, viewPager, viewPager2, and the subclass must pass the views in
   * that order whatever their slot numbers.
   */
  protected TestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text, ViewPager viewPager, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
    this.viewPager = viewPager;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static TestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.test, root, attachToRoot, component);
  }

  @NonNull
  public static TestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.test, null, false, component);
  }

  public static TestBinding bind(@NonNull View view) {
    // Supplies the default component and delegates to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a test layout.
    return (TestBinding)bind(component, view, R.layout.test);
  }
}
