/*
 * Declares the typed view handles and the inflate and bind entry points for the tweet-details
 * header layout, with one Tweets value as its bound variable. Callers get an instance through
 * inflate or bind, which pass R.layout.square_master_tweets_details_header to ViewDataBinding and
 * cast the result to this type. They then call setTweets, which the subclass implements to
 * schedule the view updates. The view fields are set once in the constructor and exposed directly,
 * so screen code can reach the checkbox, lists and text views without lookups.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elteto.R;
import com.elteto.app.square.Tweets;

public abstract class SquareMasterTweetsDetailsHeaderBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox cbFollow;
    @NonNull
    public final FrameLayout holder;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final View line;

    @NonNull
    public final RecyclerView rvRecommend;

    @NonNull
    public final RecyclerView rvTag;

    @NonNull
    public final View spacer01;

    @NonNull
    public final View spacer02;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView commentCountText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView recommendTitleText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView subjectText;

    @NonNull
    public final TextView viewCountText;

    @NonNull
    public final View authorBackground;

    @Bindable
    protected Tweets mTweets;

    /**
     * Arguments are matched by position, not by name: focusCheckBox becomes cbFollow,
     * recommendList becomes rvRecommend and tagList becomes rvTag. The subclass passes views in
     * exactly this order, so reordering parameters would silently swap views of the same type,
     * such as the seven TextViews.
     */
    protected SquareMasterTweetsDetailsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                     CheckBox focusCheckBox, FrameLayout holder, ImageView avatar, View line, RecyclerView recommendList, RecyclerView tagList, View spacer01, View spacer02, TextView nameText,
                                                     TextView commentCountText, TextView hintText, TextView recommendTitleText, TextView timeText, TextView subjectText, TextView viewCountText,
                                                     View authorBackground) {
        // _localFieldCount sets how many observed objects the base class tracks; the subclass
        // passes 1, for the Tweets object.
        super(_bindingComponent, _root, _localFieldCount);
        this.cbFollow = focusCheckBox;
        this.holder = holder;
        this.avatar = avatar;
        this.line = line;
        this.rvRecommend = recommendList;
        this.rvTag = tagList;
        this.spacer01 = spacer01;
        this.spacer02 = spacer02;
        this.nameText = nameText;
        this.commentCountText = commentCountText;
        this.hintText = hintText;
        this.recommendTitleText = recommendTitleText;
        this.timeText = timeText;
        this.subjectText = subjectText;
        this.viewCountText = viewCountText;
        this.authorBackground = authorBackground;
    }

    /**
     * In SquareMasterTweetsDetailsHeaderBindingImpl this stores the value, observes it for
     * property changes and requests a rebind. Null is accepted and clears the bound texts on the
     * next pass.
     */
    public abstract void setTweets(@Nullable Tweets tweets);

    @Nullable
    public Tweets getTweets() {
        return mTweets;
    }

    /**
     * Uses the default binding component. With attachToRoot true the inflated view is added to
     * root; with false, root only supplies layout parameters.
     */
    @NonNull
    public static SquareMasterTweetsDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SquareMasterTweetsDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SquareMasterTweetsDetailsHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.square_master_tweets_details_header, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the layout root's layout attributes have no container to resolve
     * against until the view is added somewhere.
     */
    @NonNull
    public static SquareMasterTweetsDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SquareMasterTweetsDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (SquareMasterTweetsDetailsHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.square_master_tweets_details_header, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one, and casts the
     * result to this type.
     */
    public static SquareMasterTweetsDetailsHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SquareMasterTweetsDetailsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        return (SquareMasterTweetsDetailsHeaderBinding)bind(component, view, R.layout.square_master_tweets_details_header);
    }
}
