/*
 * Holds the views of R.layout.trade_fragment_header as final fields, so calling code can read and
 * write them directly. It declares no bindable variables. It can be used on its own through
 * inflate or bind, or nested in the trade fragment binding, which creates it through an include
 * and rebinds it along with itself. The inflate and bind overloads without a component argument
 * forward to their counterparts with DataBindingUtil.getDefaultComponent(), and the two-argument
 * inflate creates the layout with no parent.
 */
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

public abstract class TradeFragmentHeaderBinding extends ViewDataBinding {
    @NonNull
    public final TextView firstTextView;
    /**
     * A separate view from tvChange; the two names differ only in the case of the first letter, so
     * the right one must be picked.
     */
    @NonNull
    public final TextView TvChange;
    @NonNull
    public final TextView TvNum;
    /**
     * Likewise a separate view from tvPrice.
     */
    @NonNull
    public final TextView TvPrice;
    @NonNull
    public final TextView fifthTextView;
    @NonNull
    public final DepthChartView02 depthChartView;
    @NonNull
    public final EditText etAmount;
    @NonNull
    public final EditText etNum;
    @NonNull
    public final EditText etPrice;
    /**
     * A ConstraintLayout guideline, which positions other views and draws nothing itself.
     */
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ImageView amountMinus;
    @NonNull
    public final ImageView amountPlus;
    @NonNull
    public final ImageView ivKline;
    @NonNull
    public final ImageView numMinus;
    @NonNull
    public final ImageView numPlus;
    @NonNull
    public final ImageView priceMinus;
    @NonNull
    public final ImageView pricePlus;
    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View divider;
    /**
     * rbAsk and rbBid share radioGroup, so checking one through the group unchecks the other.
     */
    @NonNull
    public final RadioButton rbAsk;
    @NonNull
    public final RadioButton rbBid;
    /**
     * Holds rbAsk and rbBid.
     */
    @NonNull
    public final RadioGroup radioGroup;
    /**
     * Two separate lists; each needs its own adapter and layout manager before it shows items.
     */
    @NonNull
    public final RecyclerView rvAsk;
    @NonNull
    public final RecyclerView rvBid;
    /**
     * An IndicatorSeekBar from com.warkiz.widget rather than the platform SeekBar, so its listener
     * and range methods come from that library.
     */
    @NonNull
    public final IndicatorSeekBar seekBar;
    @NonNull
    public final TextView tvAction;
    @NonNull
    public final TextView tvAmountAbout;
    @NonNull
    public final TextView tvAvailable;
    @NonNull
    public final TextView tvChange;
    @NonNull
    public final TextView tvMarket;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvPriceAbout;
    @NonNull
    public final TextView tvPriceCny;
    @NonNull
    public final TextView tvSeekMax;
    @NonNull
    public final TextView fifteenthTextView;
    @NonNull
    public final TextView tvTotal;

    /**
     * The argument order must match the subclass call exactly. Many parameters share the types
     * TextView or ImageView, so a swap would compile while wiring the wrong view.
     */
    protected TradeFragmentHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView firstTextView, TextView TvChange, TextView TvNum
        , TextView TvPrice, TextView fifthTextView, DepthChartView02 depthChartView
        , EditText etAmount, EditText etNum, EditText etPrice
        , Guideline guideline, ImageView amountMinus, ImageView amountPlus
        , ImageView ivKline, ImageView numMinus, ImageView numPlus
        , ImageView priceMinus, ImageView pricePlus, View divider, RadioButton rbAsk
        , RadioButton rbBid, RadioGroup radioGroup, RecyclerView rvAsk
        , RecyclerView rvBid, IndicatorSeekBar seekBar, TextView tvAction
        , TextView tvAmountAbout, TextView tvAvailable, TextView tvChange
        , TextView tvMarket, TextView tvPrice, TextView tvPriceAbout
        , TextView tvPriceCny, TextView tvSeekMax, TextView fifteenthTextView
        , TextView tvTotal) {
        // _localFieldCount is the number of objects this binding observes, as passed by the
        // subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstTextView = firstTextView;
        this.TvChange = TvChange;
        this.TvNum = TvNum;
        this.TvPrice = TvPrice;
        this.fifthTextView = fifthTextView;
        this.depthChartView = depthChartView;
        this.etAmount = etAmount;
        this.etNum = etNum;
        this.etPrice = etPrice;
        this.guideline = guideline;
        this.amountMinus = amountMinus;
        this.amountPlus = amountPlus;
        this.ivKline = ivKline;
        this.numMinus = numMinus;
        this.numPlus = numPlus;
        this.priceMinus = priceMinus;
        this.pricePlus = pricePlus;
        this.divider = divider;
        this.rbAsk = rbAsk;
        this.rbBid = rbBid;
        this.radioGroup = radioGroup;
        this.rvAsk = rvAsk;
        this.rvBid = rvBid;
        this.seekBar = seekBar;
        this.tvAction = tvAction;
        this.tvAmountAbout = tvAmountAbout;
        this.tvAvailable = tvAvailable;
        this.tvChange = tvChange;
        this.tvMarket = tvMarket;
        this.tvPrice = tvPrice;
        this.tvPriceAbout = tvPriceAbout;
        this.tvPriceCny = tvPriceCny;
        this.tvSeekMax = tvSeekMax;
        this.fifteenthTextView = fifteenthTextView;
        this.tvTotal = tvTotal;
    }

    @NonNull
    public static TradeFragmentHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TradeFragmentHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable Object _bindingComponent) {
        // Inflates R.layout.trade_fragment_header, and attaches it to container only when
        // attachToParent is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.trade_fragment_header, container, attachToParent, _bindingComponent);
    }

    @NonNull
    public static TradeFragmentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TradeFragmentHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // No parent and no attach; the caller must add the returned root to a hierarchy itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.trade_fragment_header, null, false, _bindingComponent);
    }

    public static TradeFragmentHeaderBinding bind(@NonNull View view) {
        // view must be the root of an inflated R.layout.trade_fragment_header.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TradeFragmentHeaderBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The shared bind result is cast to this type.
        return (TradeFragmentHeaderBinding)bind(_bindingComponent, view, R.layout.trade_fragment_header);
    }
}
