/*
 * Typed view holder for the square_discuss_tweets_item layout. The static inflate and bind
 * factories pass the layout id to ViewDataBinding, which builds the concrete binding, and callers
 * then reach each child view through the public final fields. The one bound variable is a Tweets
 * item: getTweets reads it back, and the abstract setTweets is implemented by the subclass, which
 * stores the item, marks it dirty and schedules a rebind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elteto.R;
import com.elteto.app.square.Tweets;

@SuppressWarnings("unchecked")
public abstract class SquareDiscussTweetsItemBinding extends ViewDataBinding {

    @NonNull
    public final Barrier barrier;
    @NonNull
    public final CheckBox collectCheckBox;
    @NonNull
    public final TextView commentCountText;
    @NonNull
    public final CheckBox cbFollow;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView shareText;
    @NonNull
    public final CheckBox likeCheckBox;
    @NonNull
    public final TextView moreText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final ConstraintLayout touchTarget;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final ImageView ivSingle;
    @NonNull
    public final CheckBox checkBox;
    @Bindable
    protected Tweets tweets;

    /**
     * Arguments are matched by position, not by name, and several are renamed on the way in:
     * focusCheckBox becomes cbFollow, selectCheckBox becomes checkBox, rootLayout becomes
     * touchTarget and singleImage becomes ivSingle. Callers must therefore pass views in parameter
     * order, not field order. localFieldCount is how many observable fields the subclass will
     * watch.
     */
    protected SquareDiscussTweetsItemBinding(Object bindingComponent, View root, int localFieldCount, Barrier barrier, CheckBox focusCheckBox, CheckBox selectCheckBox, ImageView avatarImage, ImageView singleImage, RecyclerView recycler, ConstraintLayout rootLayout, CheckBox collectCheckBox, TextView commentCountText, TextView messageText, CheckBox likeCheckBox, TextView moreText, TextView nameText, TextView shareText, TextView timeText) {
        super(bindingComponent, root, localFieldCount);
        this.barrier = barrier;
        this.collectCheckBox = collectCheckBox;
        this.commentCountText = commentCountText;
        this.cbFollow = focusCheckBox;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.messageText = messageText;
        this.shareText = shareText;
        this.likeCheckBox = likeCheckBox;
        this.moreText = moreText;
        this.timeText = timeText;
        this.touchTarget = rootLayout;
        this.recycler = recycler;
        this.ivSingle = singleImage;
        this.checkBox = selectCheckBox;
    }

    /**
     * Uses the default binding component set on DataBindingUtil. attachToRoot has the usual
     * LayoutInflater meaning, so with true the inflated view is added to root.
     */
    @NonNull
    public static SquareDiscussTweetsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SquareDiscussTweetsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((SquareDiscussTweetsItemBinding) (ViewDataBinding.inflateInternal(inflater, R.layout.square_discuss_tweets_item, root, attachToRoot, component)));
    }

    /**
     * Inflates with no parent and no attaching, so the root view gets no layout params from a
     * container until it is added to one.
     */
    @NonNull
    public static SquareDiscussTweetsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SquareDiscussTweetsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((SquareDiscussTweetsItemBinding) (ViewDataBinding.inflateInternal(inflater, R.layout.square_discuss_tweets_item, null, false, component)));
    }

    /**
     * Wraps a view already inflated from square_discuss_tweets_item, and the cast assumes the view
     * came from that layout.
     */
    public static SquareDiscussTweetsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SquareDiscussTweetsItemBinding bind(@NonNull View view, @Nullable Object component) {
        return ((SquareDiscussTweetsItemBinding) (bind(component, view, R.layout.square_discuss_tweets_item)));
    }

    /**
     * Returns whatever setTweets last stored, or null before the first call.
     */
    @Nullable
    public Tweets getTweets() {
        return tweets;
    }

    public abstract void setTweets(@Nullable Tweets tweets);
}
