/*
 * Abstract binding for the index_fragment_header layout. It holds 27 public view fields: banner,
 * function, navigation, hot and newest lists; more/less and distribution text and ContrastView
 * widgets; separators; a dots container. The protected constructor receives those views by
 * position from a concrete subclass and stores each in its field. The static inflate and bind
 * methods create or attach a binding for this layout and cast it to this type. There are no
 * variables; IndexFragmentBinding holds an instance of it as its included header.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elteto.R;
import com.elteto.app.quote.widget.ContrastView;

public abstract class IndexFragmentHeaderBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView distText;
    @NonNull
    public final TextView downText;
    @NonNull
    public final TextView moreLessText;
    @NonNull
    public final TextView upText;
    /**
     * The two ContrastView fields come from the quote widget package and are only stored here.
     */
    @NonNull
    public final ContrastView distContrast;
    @NonNull
    public final ContrastView moreLessContrast;
    @NonNull
    public final ImageView moreLessIcon;
    /**
     * line01 to line05 are plain View separators taken from the header layout.
     */
    @NonNull
    public final View line01;
    @NonNull
    public final View line02;
    @NonNull
    public final View line03;
    @NonNull
    public final View line04;
    @NonNull
    public final View line05;
    /**
     * Some field names differ from the layout ids; for example vBGDist becomes distBackground.
     */
    @NonNull
    public final LinearLayout layoutDots;
    /**
     * The five RecyclerView fields are exposed so callers can set adapters on them; this class
     * does not configure them.
     */
    @NonNull
    public final RecyclerView rvBanner;
    @NonNull
    public final RecyclerView funcList;
    @NonNull
    public final RecyclerView hotList;
    @NonNull
    public final RecyclerView rvNav;
    @NonNull
    public final RecyclerView newestList;
    @NonNull
    public final TextView conceptText;
    @NonNull
    public final TextView downArrowText;
    @NonNull
    public final TextView lessText;
    @NonNull
    public final TextView lessRateText;
    @NonNull
    public final TextView moreText;
    @NonNull
    public final TextView moreRateText;
    @NonNull
    public final TextView newestText;
    @NonNull
    public final TextView upArrowText;
    @NonNull
    public final View distBackground;

    /**
     * Parameters are positional, and several share a type such as TextView or View, so swapping
     * two of them still compiles but binds the wrong view; the parameter order must match the
     * caller's argument list.
     */
    protected IndexFragmentHeaderBinding(Object bindingComponent, View root, int localFieldCount,
                                         TextView distText,
                                         TextView downText,
                                         TextView moreLessText,
                                         TextView upText,
                                         ContrastView distContrast,
                                         ContrastView moreLessContrast,
                                         ImageView moreLessIcon,
                                         View line01,
                                         View line02,
                                         View line03,
                                         View line04,
                                         View line05,
                                         LinearLayout tipLayout,
                                         RecyclerView bannerList,
                                         RecyclerView funcList,
                                         RecyclerView hotList,
                                         RecyclerView navList,
                                         RecyclerView newestList,
                                         TextView conceptText,
                                         TextView downArrowText,
                                         TextView lessText,
                                         TextView lessRateText,
                                         TextView moreText,
                                         TextView moreRateText,
                                         TextView newestText,
                                         TextView upArrowText,
                                         View distBackground) {
        // localFieldCount sizes the superclass's table of observed fields; the implementation in
        // this package passes 0.
        super(bindingComponent, root, localFieldCount);
        this.distText = distText;
        this.downText = downText;
        this.moreLessText = moreLessText;
        this.upText = upText;
        this.distContrast = distContrast;
        this.moreLessContrast = moreLessContrast;
        this.moreLessIcon = moreLessIcon;
        this.line01 = line01;
        this.line02 = line02;
        this.line03 = line03;
        this.line04 = line04;
        this.line05 = line05;
        // The tipLayout parameter is stored in the field named layoutDots.
        this.layoutDots = tipLayout;
        // The bannerList and navList parameters are stored in the fields rvBanner and rvNav.
        this.rvBanner = bannerList;
        this.funcList = funcList;
        this.hotList = hotList;
        this.rvNav = navList;
        this.newestList = newestList;
        this.conceptText = conceptText;
        this.downArrowText = downArrowText;
        this.lessText = lessText;
        this.lessRateText = lessRateText;
        this.moreText = moreText;
        this.moreRateText = moreRateText;
        this.newestText = newestText;
        this.upArrowText = upArrowText;
        this.distBackground = distBackground;
    }



    @NonNull
    public static IndexFragmentHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component when the caller has none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static IndexFragmentHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the header layout under root, attaching it only when
        // attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.index_fragment_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IndexFragmentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent()); }
    @Deprecated
    @NonNull
    public static IndexFragmentHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflated with no parent and not attached, so no parent layout params are applied.
        return ViewDataBinding.inflateInternal(inflater, R.layout.index_fragment_header, null, false, bindingComponent);
    }
    public static IndexFragmentHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IndexFragmentHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an inflated index_fragment_header layout, or the cast
        // fails.
        return (IndexFragmentHeaderBinding) bind(bindingComponent, view, R.layout.index_fragment_header);
    }


}
