/*
 * Exposes the edit ImageView, a MagicIndicator and a ViewPager from the quote_complex_fragment
 * layout, with static inflate and bind factories. The overloads without a component fetch
 * DataBindingUtil's default and forward to deprecated ones that call ViewDataBinding with the
 * layout id.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.elteto.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class QuoteComplexFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivEdit;
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final ViewPager viewPager;

    /**
     * The implementation passes ivEdit from slot 2 and magicIndicator from slot 1, so arguments
     * are not in slot order and must match this signature exactly.
     */
    protected QuoteComplexFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          ImageView ivEdit, MagicIndicator magicIndicator, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivEdit = ivEdit;
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }

    @NonNull
    public static QuoteComplexFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // As with LayoutInflater, root receives the inflated view only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QuoteComplexFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (QuoteComplexFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.quote_complex_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static QuoteComplexFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QuoteComplexFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller must add the returned root to a hierarchy itself.
        return (QuoteComplexFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.quote_complex_fragment, null, false, component);
    }

    public static QuoteComplexFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static QuoteComplexFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds a binding around a view already inflated from quote_complex_fragment rather than
        // inflating a new one.
        return (QuoteComplexFragmentBinding) bind(component, view, R.layout.quote_complex_fragment);
    }
}
