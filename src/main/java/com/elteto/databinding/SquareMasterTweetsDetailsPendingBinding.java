/*
 * Declares the typed view handles and the inflate and bind entry points for the pending
 * tweet-details layout. Its bound variable is one Tweets, and a nested LayoutToolbarBinding covers
 * the included toolbar. Callers inflate or bind through ViewDataBinding, cast to this type, then
 * call setTweets, which the subclass implements. The constructor links the toolbar binding to this
 * one, so the two rebind together.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elteto.R;
import com.elteto.app.square.Tweets;

public abstract class SquareMasterTweetsDetailsPendingBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout holder;

    /**
     * A binding object for the included layout, not a View; the toolbar's own views are reached
     * through it.
     */
    @NonNull
    public final LayoutToolbarBinding toolbar;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final SwipeRefreshLayout refresh;

    @NonNull
    public final RecyclerView rvTag;

    @NonNull
    public final TextView tvDel;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView tvEdit;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView viewCountText;

    @NonNull
    public final TextView subjectText;

    @NonNull
    public final View authorBackground;

    @Bindable
    protected Tweets mTweets;

    /**
     * Positional like the subclass's call: refreshLayout becomes refresh, tagList becomes rvTag,
     * deleteText becomes tvDel and editText becomes tvEdit. Six TextView parameters in a row mean
     * a swapped argument still compiles but puts text in the wrong view.
     */
    protected SquareMasterTweetsDetailsPendingBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout holder, LayoutToolbarBinding toolbar, ImageView avatar, SwipeRefreshLayout refreshLayout, RecyclerView tagList, TextView nameText, TextView deleteText, TextView editText, TextView timeText, TextView subjectText, TextView viewCountText, View authorBackground) {
        super(_bindingComponent, _root, _localFieldCount);
        this.holder = holder;
        this.toolbar = toolbar;
        // Makes this binding the container of the toolbar binding, so the toolbar's rebind
        // requests are routed through this one.
        setContainedBinding(this.toolbar);
        this.avatar = avatar;
        this.refresh = refreshLayout;
        this.rvTag = tagList;
        this.nameText = nameText;
        this.tvDel = deleteText;
        this.tvEdit = editText;
        this.timeText = timeText;
        this.viewCountText = viewCountText;
        this.subjectText = subjectText;
        this.authorBackground = authorBackground;
    }

    /**
     * The subclass stores the value and refreshes the name, time, subject, view count and avatar
     * from it; null clears them on the next pass.
     */
    public abstract void setTweets(@Nullable Tweets tweets);

    @Nullable
    public Tweets getTweets() {
        return mTweets;
    }

    @NonNull
    public static SquareMasterTweetsDetailsPendingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SquareMasterTweetsDetailsPendingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (SquareMasterTweetsDetailsPendingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.square_master_tweets_details_pending, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent container and does not attach the view.
     */
    @NonNull
    public static SquareMasterTweetsDetailsPendingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SquareMasterTweetsDetailsPendingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (SquareMasterTweetsDetailsPendingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.square_master_tweets_details_pending, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static SquareMasterTweetsDetailsPendingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SquareMasterTweetsDetailsPendingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (SquareMasterTweetsDetailsPendingBinding)bind(bindingComponent, view, R.layout.square_master_tweets_details_pending);
    }
}
