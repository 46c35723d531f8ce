/*
 * Abstract binding for the tweet details header layout, holding final references to its eleven
 * views and the bindable Tweets model the subclass renders. The subclass maps the views, fills
 * these fields through the constructor, and implements setTweets to store mTweets and schedule a
 * rebind. getTweets returns the stored field unchanged. The static inflate overloads build a new
 * view tree for the layout, and bind wraps one already inflated. Overloads without a component
 * fall back to DataBindingUtil's default component.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elteto.R;
import com.elteto.app.square.Tweets;

public abstract class SquareDiscussTweetsDetailsHeaderBinding extends ViewDataBinding {

    @NonNull
    public final Barrier barrier;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final ImageView ivSingle;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final View space;
    @NonNull
    public final TextView tvCommentCount;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvAddTime;
    @Bindable
    protected Tweets mTweets;

    /**
     * The parameter order must match the order in which the subclass passes entries from its
     * bindings array, or views end up in the wrong fields.
     */
    protected SquareDiscussTweetsDetailsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Barrier barrier, CheckBox checkBox, ImageView ivAvatar,
            ImageView ivSingle, RecyclerView recycler, View space,
            TextView tvCommentCount, TextView tvMessage,
            TextView tvHint, TextView tvName, TextView tvAddTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.checkBox = checkBox;
        this.ivAvatar = ivAvatar;
        this.ivSingle = ivSingle;
        this.recycler = recycler;
        this.space = space;
        this.tvCommentCount = tvCommentCount;
        this.tvMessage = tvMessage;
        this.tvHint = tvHint;
        this.tvName = tvName;
        this.tvAddTime = tvAddTime;
    }

    /**
     * The subclass registers the model for field callbacks, stores it and requests a rebind;
     * passing null makes the next pass fill the views with default values.
     */
    public abstract void setTweets(@Nullable Tweets tweets);

    @Nullable
    public Tweets getTweets() {
        return mTweets;
    }

    @NonNull
    public static SquareDiscussTweetsDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SquareDiscussTweetsDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // attachToRoot decides whether the new root is added to root or only takes its layout
      // params.
      return ViewDataBinding.inflateInternal(inflater, R.layout.square_discuss_tweets_details_header, root, attachToRoot, component);
    }

    @NonNull
    public static SquareDiscussTweetsDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SquareDiscussTweetsDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
      // Detached inflation: the caller is responsible for adding the returned root to a parent.
      return ViewDataBinding.inflateInternal(inflater, R.layout.square_discuss_tweets_details_header, null, false, component);
    }

    public static SquareDiscussTweetsDetailsHeaderBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SquareDiscussTweetsDetailsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
      // The cast holds only for a view inflated from this layout.
      return (SquareDiscussTweetsDetailsHeaderBinding)bind(component, view, R.layout.square_discuss_tweets_details_header);
    }
}
