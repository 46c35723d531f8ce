/*
 * Holds typed references to the views of the account_activity layout, including the included
 * toolbar's own binding, and offers static factories that create it. The inflate overloads build
 * that layout through ViewDataBinding.inflateInternal, and the bind overloads wrap a view tree
 * that was already inflated. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which do the work. A subclass
 * passes each view in through the protected constructor, and the final fields then keep those
 * views for the life of the binding.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elteto.R;

public abstract class AccountActivityBinding extends ViewDataBinding {
    @NonNull
    public final TextView allLabel;
    @NonNull
    public final TextView allValue;
    @NonNull
    public final TextView availableLabel;
    @NonNull
    public final TextView availableValue;
    @NonNull
    public final View backgroundView;
    /**
     * Named rvBanner, but filled from the constructor's bannerList parameter.
     */
    @NonNull
    public final RecyclerView rvBanner;
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final View dividerView;
    @NonNull
    public final RecyclerView funcList;
    @NonNull
    public final TextView frozenLabel;
    @NonNull
    public final TextView frozenValue;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final ImageView noticeIcon;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final View space;
    @NonNull
    public final TextView subText;
    /**
     * Holds the included toolbar layout's binding, not a plain view, so its bindings run as part
     * of this binding.
     */
    @NonNull
    public final LayoutToolbarBinding toolbar;
    @NonNull
    public final ImageView visibleIcon;

    /**
     * Takes every view the subclass has already resolved; _localFieldCount tells the base class
     * how many observed fields it tracks.
     */
    protected AccountActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView allLabel, TextView availableLabel, TextView frozenLabel, Barrier barrier, ConstraintLayout constraintLayout, LayoutToolbarBinding toolbar, ImageView leftIcon, ImageView noticeIcon, ImageView visibleIcon, RecyclerView recycler, SwipeRefreshLayout swipeRefresh, RecyclerView bannerList, RecyclerView funcList, View space, TextView allValue, TextView availableValue, TextView frozenValue, TextView nameText, TextView subText, View backgroundView, View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allLabel = allLabel;
        this.availableLabel = availableLabel;
        this.frozenLabel = frozenLabel;
        this.barrier = barrier;
        this.constraintLayout = constraintLayout;
        this.toolbar = toolbar;
        // Registers the toolbar binding as a child of this one in the data binding library, so the
        // base class treats it as part of this tree.
        setContainedBinding(this.toolbar);
        this.leftIcon = leftIcon;
        this.noticeIcon = noticeIcon;
        this.visibleIcon = visibleIcon;
        this.recycler = recycler;
        this.swipeRefresh = swipeRefresh;
        this.rvBanner = bannerList;
        this.funcList = funcList;
        this.space = space;
        this.allValue = allValue;
        this.availableValue = availableValue;
        this.frozenValue = frozenValue;
        this.nameText = nameText;
        this.subText = subText;
        this.backgroundView = backgroundView;
        this.dividerView = dividerView;
    }

    @NonNull
    public static AccountActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component so callers need not supply one; the four-argument
        // overload does the inflating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccountActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates account_activity and adds it to root when attachToRoot is true; the cast relies
        // on that layout's binding extending this class.
        return (AccountActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.account_activity, root, attachToRoot, component);
    }

    @NonNull
    public static AccountActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccountActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the root view comes back unattached and no parent
        // layout params are applied.
        return (AccountActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.account_activity, null, false, component);
    }

    public static AccountActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccountActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view hierarchy instead of inflating a new one; the view must come from
        // account_activity for the cast to hold.
        return (AccountActivityBinding)bind(component, view, R.layout.account_activity);
    }
}
