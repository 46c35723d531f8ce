/*
 * Typed holder for the square_follow_recommend_item layout. The factories inflate or wrap that
 * layout, and the result exposes a follow checkbox, two images, the root layout and two text
 * views. It also carries one bindable Master item: getMaster reads it back, and the abstract
 * setMaster is implemented by a concrete subclass.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elteto.R;
import com.elteto.app.square.Master;

@SuppressWarnings("unchecked")
public abstract class SquareFollowRecommendItemBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox cbFollow;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @Bindable
    protected Master master;

    /**
     * The parameter named checkBox is stored as cbFollow. Arguments are matched by position, so
     * views must be passed in parameter order.
     */
    protected SquareFollowRecommendItemBinding(Object bindingComponent, View root, int localFieldCount, CheckBox checkBox, ImageView avatarImage, ImageView iconImage, ConstraintLayout rootLayout, TextView firstText, TextView secondText) {
        super(bindingComponent, root, localFieldCount);
        this.cbFollow = checkBox;
        this.avatarImage = avatarImage;
        this.iconImage = iconImage;
        this.rootLayout = rootLayout;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    /**
     * With attachToRoot true the inflated view is added to root. With false, root only supplies
     * layout params.
     */
    @NonNull
    public static SquareFollowRecommendItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SquareFollowRecommendItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((SquareFollowRecommendItemBinding) (ViewDataBinding.inflateInternal(inflater, R.layout.square_follow_recommend_item, root, attachToRoot, component)));
    }

    @NonNull
    public static SquareFollowRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SquareFollowRecommendItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same layout with no parent. component is the binding component passed on to
        // ViewDataBinding, and it may be null.
        return ((SquareFollowRecommendItemBinding) (ViewDataBinding.inflateInternal(inflater, R.layout.square_follow_recommend_item, null, false, component)));
    }

    public static SquareFollowRecommendItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SquareFollowRecommendItemBinding bind(@NonNull View view, @Nullable Object component) {
        return ((SquareFollowRecommendItemBinding) (bind(component, view, R.layout.square_follow_recommend_item)));
    }

    /**
     * Null until setMaster is called, and after that the last item stored.
     */
    @Nullable
    public Master getMaster() {
        return master;
    }

    public abstract void setMaster(@Nullable Master master);
}
