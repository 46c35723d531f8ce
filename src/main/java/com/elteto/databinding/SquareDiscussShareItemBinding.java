/*
 * Abstract binding for the square_discuss_share_item layout. It exposes the layout's image and
 * text views as final fields, which the subclass constructor sets once. The static inflate
 * overloads build the view tree and its binding together, and bind attaches a binding to a view
 * already inflated from this layout. Overloads given no component pass DataBindingUtil's default
 * component.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elteto.R;

public abstract class SquareDiscussShareItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView textView;

    /**
     * The view arguments come from the subclass, which takes them out of its mapped bindings
     * array; _localFieldCount is how many observable slots the binding can register.
     */
    protected SquareDiscussShareItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageView, TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
    }

    @NonNull
    public static SquareDiscussShareItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
      // Delegates to the four-argument form with the default component, so every inflate path
      // reaches inflateInternal with the same layout id.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SquareDiscussShareItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return ViewDataBinding.inflateInternal(inflater, R.layout.square_discuss_share_item, root, attachToRoot, component);
    }

    @NonNull
    public static SquareDiscussShareItemBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SquareDiscussShareItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
      // With a null parent and attachToRoot false, the new root stays detached, and the caller
      // must add it to a hierarchy.
      return ViewDataBinding.inflateInternal(inflater, R.layout.square_discuss_share_item, null, false, component);
    }

    public static SquareDiscussShareItemBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SquareDiscussShareItemBinding bind(@NonNull View view, @Nullable Object component) {
      // The cast holds only when the view was inflated from this layout, because the base bind
      // resolves the binding by layout id.
      return (SquareDiscussShareItemBinding)bind(component, view, R.layout.square_discuss_share_item);
    }
}
