/*
 * Typed holder for the square_follow layout, giving callers the MagicIndicator, the all-text view
 * and the ViewPager as public fields. It declares no data variables, so a binding from the inflate
 * or bind factories only exposes views.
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

import com.elteto.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class SquareFollowBinding extends ViewDataBinding {

    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final TextView allText;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Views arrive in the order indicator, text, pager. localFieldCount is 0 in the concrete class
     * because nothing is observed.
     */
    protected SquareFollowBinding(Object component, View root, int localFieldCount, MagicIndicator magicIndicator, TextView allText, ViewPager viewPager) {
        super(component, root, localFieldCount);
        this.magicIndicator = magicIndicator;
        this.allText = allText;
        this.viewPager = viewPager;
    }

    @NonNull
    public static SquareFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SquareFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((SquareFollowBinding) (ViewDataBinding.inflateInternal(inflater, R.layout.square_follow, root, attachToRoot, component)));
    }

    @NonNull
    public static SquareFollowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SquareFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root is not attached and the caller must add it to a
        // container.
        return ((SquareFollowBinding) (ViewDataBinding.inflateInternal(inflater, R.layout.square_follow, null, false, component)));
    }

    /**
     * Wraps an already inflated square_follow view using the default component.
     */
    public static SquareFollowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SquareFollowBinding bind(@NonNull View view, @Nullable Object component) {
        return ((SquareFollowBinding) (bind(component, view, R.layout.square_follow)));
    }
}
