/*
 * Exposes twenty views of the header layout as final fields: text views, a ConstraintLayout, a
 * FrameLayout, a RecyclerView and a plain View. Every static factory resolves
 * R.layout.quote_pair_header, either inflating a new tree through ViewDataBinding.inflateInternal
 * or wrapping an existing one through the bind lookup. The concrete instance comes from the
 * library's mapping of that layout id and fills the fields through the protected constructor,
 * which takes the views in field order.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elteto.R;

/**
 * Binding for quote_pair_header: the price block of a pair (price, change, high/low, volume,
 * turnover), the holder of the k-line panel, and the order book with its bid/ask share bar.
 */
public abstract class QuotePairHeaderBinding extends ViewDataBinding {
  /**
   * TvAsk and tvAsk differ only in the case of the first letter; they are separate ids and
   * separate views, so a typo in case reaches the wrong one without a compile error.
   */
  @NonNull
  public final TextView TvAsk;

  /**
   * Likewise TvBid and tvBid are two distinct views.
   */
  @NonNull
  public final TextView TvBid;

  /**
   * Typed as ConstraintLayout, so the view with id clHeader in the layout must be one.
   */
  @NonNull
  public final ConstraintLayout clHeader;

  /**
   * An empty FrameLayout reference; this binding puts nothing into it.
   */
  @NonNull
  public final FrameLayout holder;

  /**
   * Only the view is exposed; its adapter and layout manager are set elsewhere.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv12;

  @NonNull
  public final TextView tv13;

  @NonNull
  public final TextView tv21;

  @NonNull
  public final TextView tv22;

  @NonNull
  public final TextView tv23;

  @NonNull
  public final TextView tvAsk;

  @NonNull
  public final TextView tvBid;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvDiff;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPrice02;

  @NonNull
  public final TextView tvRate;

  /**
   * Declared as plain View, so any view type under the id vBGBid is accepted.
   */
  @NonNull
  public final View vBGBid;

  /**
   * Twenty views in field order, capitalized names first: TvAsk, TvBid, then clHeader and the rest
   * alphabetically. Since most parameters are TextView, swapping two of them compiles and silently
   * mixes up the views.
   */
  protected QuotePairHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView TvAsk, TextView TvBid, ConstraintLayout clHeader, FrameLayout holder, RecyclerView recycler, TextView tv11, TextView tv12, TextView tv13, TextView tv21, TextView tv22, TextView tv23, TextView tvAsk, TextView tvBid, TextView tvCount, TextView tvDetail, TextView tvDiff, TextView tvPrice, TextView tvPrice02, TextView tvRate, View vBGBid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TvAsk = TvAsk;
    this.TvBid = TvBid;
    this.clHeader = clHeader;
    this.holder = holder;
    this.recycler = recycler;
    this.tv11 = tv11;
    this.tv12 = tv12;
    this.tv13 = tv13;
    this.tv21 = tv21;
    this.tv22 = tv22;
    this.tv23 = tv23;
    this.tvAsk = tvAsk;
    this.tvBid = tvBid;
    this.tvCount = tvCount;
    this.tvDetail = tvDetail;
    this.tvDiff = tvDiff;
    this.tvPrice = tvPrice;
    this.tvPrice02 = tvPrice02;
    this.tvRate = tvRate;
    this.vBGBid = vBGBid;
  }

  /**
   * attachToRoot true adds the new tree to root; false only uses root for layout params.
   */
  @NonNull
  public static QuotePairHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The non-deprecated overloads call this with DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  @NonNull
  public static QuotePairHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.quote_pair_header, root, attachToRoot, component);
  }

  @NonNull
  public static QuotePairHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached: no parent and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static QuotePairHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.quote_pair_header, null, false, component);
  }

  public static QuotePairHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuotePairHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from quote_pair_header, since the lookup goes
    // by layout id.
    return (QuotePairHeaderBinding)bind(component, view, R.layout.quote_pair_header);
  }
}
