package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elteto.R;
import com.elteto.app.trade.DepthChartView02;
import com.warkiz.widget.IndicatorSeekBar;

/**
 * Abstract binding for trade_fragment_header. It declares no variables and only exposes views.
 * TradeFragmentBindingImpl holds it in slot 3 inside appBar and observes it as local field 0.
 */
public abstract class TradeFragmentHeaderBinding extends ViewDataBinding {
    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final TextView secondTextView;
    @NonNull
    public final TextView thirdTextView;
    @NonNull
    public final TextView fourthTextView;
    @NonNull
    public final TextView fifthTextView;
    /**
     * DepthChartView02 is named as the class stands. Code relying on this field needs that type in
     * the layout.
     */
    @NonNull
    public final DepthChartView02 depthChartView;
    @NonNull
    public final EditText priceEditText;
    @NonNull
    public final EditText amountEditText;
    @NonNull
    public final EditText volumeEditText;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ImageView firstImageView;
    @NonNull
    public final ImageView secondImageView;
    @NonNull
    public final ImageView thirdImageView;
    @NonNull
    public final ImageView fourthImageView;
    @NonNull
    public final ImageView fifthImageView;
    @NonNull
    public final ImageView sixthImageView;
    @NonNull
    public final ImageView seventhImageView;
    /**
     * Declared as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final RadioButton firstRadioButton;
    @NonNull
    public final RadioButton secondRadioButton;
    /**
     * Holds firstRadioButton and secondRadioButton.
     */
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerView secondRecyclerView;
    @NonNull
    public final IndicatorSeekBar seekBar;
    @NonNull
    public final TextView sixthTextView;
    @NonNull
    public final TextView seventhTextView;
    @NonNull
    public final TextView eighthTextView;
    @NonNull
    public final TextView ninthTextView;
    @NonNull
    public final TextView tenthTextView;
    @NonNull
    public final TextView eleventhTextView;
    @NonNull
    public final TextView twelfthTextView;
    @NonNull
    public final TextView thirteenthTextView;
    @NonNull
    public final TextView fourteenthTextView;
    @NonNull
    public final TextView fifteenthTextView;
    @NonNull
    public final TextView sixteenthTextView;

    /**
     * Thirty-four views are assigned by position. Many share a type (TextView, ImageView,
     * EditText, RecyclerView), so a reordered argument compiles and binds the wrong view.
     */
    protected TradeFragmentHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView firstTextView, TextView secondTextView, TextView thirdTextView
        , TextView fourthTextView, TextView fifthTextView, DepthChartView02 depthChartView
        , EditText priceEditText, EditText amountEditText, EditText volumeEditText
        , Guideline guideline, ImageView firstImageView, ImageView secondImageView
        , ImageView thirdImageView, ImageView fourthImageView, ImageView fifthImageView
        , ImageView sixthImageView, ImageView seventhImageView, View divider, RadioButton firstRadioButton
        , RadioButton secondRadioButton, RadioGroup radioGroup, RecyclerView recyclerView
        , RecyclerView secondRecyclerView, IndicatorSeekBar seekBar, TextView sixthTextView
        , TextView seventhTextView, TextView eighthTextView, TextView ninthTextView
        , TextView tenthTextView, TextView eleventhTextView, TextView twelfthTextView
        , TextView thirteenthTextView, TextView fourteenthTextView, TextView fifteenthTextView
        , TextView sixteenthTextView) {
        // The local field count passed by the subclass sets how many observable slots this binding
        // can track.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.fifthTextView = fifthTextView;
        this.depthChartView = depthChartView;
        this.priceEditText = priceEditText;
        this.amountEditText = amountEditText;
        this.volumeEditText = volumeEditText;
        this.guideline = guideline;
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.thirdImageView = thirdImageView;
        this.fourthImageView = fourthImageView;
        this.fifthImageView = fifthImageView;
        this.sixthImageView = sixthImageView;
        this.seventhImageView = seventhImageView;
        this.divider = divider;
        this.firstRadioButton = firstRadioButton;
        this.secondRadioButton = secondRadioButton;
        this.radioGroup = radioGroup;
        this.recyclerView = recyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.seekBar = seekBar;
        this.sixthTextView = sixthTextView;
        this.seventhTextView = seventhTextView;
        this.eighthTextView = eighthTextView;
        this.ninthTextView = ninthTextView;
        this.tenthTextView = tenthTextView;
        this.eleventhTextView = eleventhTextView;
        this.twelfthTextView = twelfthTextView;
        this.thirteenthTextView = thirteenthTextView;
        this.fourteenthTextView = fourteenthTextView;
        this.fifteenthTextView = fifteenthTextView;
        this.sixteenthTextView = sixteenthTextView;
    }

    @NonNull
    public static TradeFragmentHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TradeFragmentHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable Object _bindingComponent) {
        // Inflates trade_fragment_header on its own, outside trade_fragment. The result is then
        // not linked to a containing binding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.trade_fragment_header, container, attachToParent, _bindingComponent);
    }

    @NonNull
    public static TradeFragmentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TradeFragmentHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // With no parent, the root's layout params are not resolved against a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.trade_fragment_header, null, false, _bindingComponent);
    }

    public static TradeFragmentHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TradeFragmentHeaderBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The view must be the root of a trade_fragment_header layout, or this call cannot return
        // a usable binding.
        return (TradeFragmentHeaderBinding)bind(_bindingComponent, view, R.layout.trade_fragment_header);
    }
}
