/*
 * Abstract binding for the tweet image item layout, exposing its root ConstraintLayout as
 * rootLayout and holding the bindable Img model that the subclass draws from. setImg is left to
 * the subclass, and getImg returns the stored model. The static inflate and bind overloads create
 * or attach a binding for this layout, using DataBindingUtil's default component when none is
 * given.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elteto.R;
import com.elteto.app.square.Img;

public abstract class SquareDiscussTweetsImgItemBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Written by the subclass's setImg and read during its binding pass; it may be null, and then
     * no URL is produced.
     */
    @Bindable
    protected Img mImg;

    /**
     * rootLayout is slot 0 of the mapped views, the root of the layout.
     */
    protected SquareDiscussTweetsImgItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

    public abstract void setImg(@Nullable Img img);

    @Nullable
    public Img getImg() {
        return mImg;
    }

    @NonNull
    public static SquareDiscussTweetsImgItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SquareDiscussTweetsImgItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // Inflates square_discuss_share_item's sibling layout for images, attaching to root only
      // when attachToRoot is true.
      return ViewDataBinding.inflateInternal(inflater, R.layout.square_discuss_tweets_img_item, root, attachToRoot, component);
    }

    @NonNull
    public static SquareDiscussTweetsImgItemBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SquareDiscussTweetsImgItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
      // The root is returned detached, so the caller must add it to a parent.
      return ViewDataBinding.inflateInternal(inflater, R.layout.square_discuss_tweets_img_item, null, false, component);
    }

    public static SquareDiscussTweetsImgItemBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SquareDiscussTweetsImgItemBinding bind(@NonNull View view, @Nullable Object component) {
      // The cast holds only for a view inflated from this layout.
      return (SquareDiscussTweetsImgItemBinding)bind(component, view, R.layout.square_discuss_tweets_img_item);
    }
}
