/*
 * Binding for quote_concept_details holding an AppBarLayout, a FrameLayout holder, a
 * SwipeRefreshLayoutExt and two nested bindings for included layouts, a
 * QuoteConceptDetailsHeaderBinding and a LayoutToolbarBinding. Unlike the plain views, the nested
 * bindings are registered with this one in the constructor. The static inflate and bind overloads
 * follow the sibling bindings' pattern, forwarding to the deprecated component variants with
 * R.layout.quote_concept_details.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elteto.R;
import com.elteto.widget.SwipeRefreshLayoutExt;
import com.google.android.material.appbar.AppBarLayout;

public abstract class QuoteConceptDetailsBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final FrameLayout holder;
    /**
     * A binding of the included header layout, not a view; its own fields give access to that
     * layout's views.
     */
    @NonNull
    public final QuoteConceptDetailsHeaderBinding includeHeader;
    @NonNull
    public final LayoutToolbarBinding includeToolbar;
    @NonNull
    public final SwipeRefreshLayoutExt refresh;

    protected QuoteConceptDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         AppBarLayout appBarLayout, FrameLayout holder,
                                         QuoteConceptDetailsHeaderBinding includeHeader,
                                         LayoutToolbarBinding includeToolbar,
                                         SwipeRefreshLayoutExt refresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.holder = holder;
        this.includeHeader = includeHeader;
        // setContainedBinding links the child to this binding so the child's rebind requests go
        // through this one; it must follow the assignment because it reads the field.
        setContainedBinding(this.includeHeader);
        this.includeToolbar = includeToolbar;
        setContainedBinding(this.includeToolbar);
        this.refresh = refresh;
    }

    @NonNull
    public static QuoteConceptDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QuoteConceptDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on R.layout.quote_concept_details producing this binding type.
        return (QuoteConceptDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.quote_concept_details, root, attachToRoot, component);
    }

    @NonNull
    public static QuoteConceptDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QuoteConceptDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (QuoteConceptDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.quote_concept_details, null, false, component);
    }

    public static QuoteConceptDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static QuoteConceptDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds a binding around a view already inflated from quote_concept_details instead of
        // inflating again.
        return (QuoteConceptDetailsBinding) bind(component, view, R.layout.quote_concept_details);
    }
}
