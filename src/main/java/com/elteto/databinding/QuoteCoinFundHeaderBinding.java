/*
 * Declares four public TextViews for the quote_coin_fund_header layout. The static inflate and
 * bind overloads all resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.quote_coin_fund_header. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

import com.elteto.R;

public abstract class QuoteCoinFundHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  /**
   * The subclass supplies the four views in slot order 1 to 4 and passes 0 as viewCount.
   */
  protected QuoteCoinFundHeaderBinding(Object bindingComponent, View root, int viewCount,
      TextView firstText, TextView secondText, TextView thirdText, TextView fourthText) {
    super(bindingComponent, root, viewCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  @NonNull
  public static QuoteCoinFundHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so that callers need not choose one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuoteCoinFundHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the view is left out of root, which then only supplies layout
    // params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.quote_coin_fund_header, root, attachToRoot, component);
  }

  @NonNull
  public static QuoteCoinFundHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuoteCoinFundHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the view is returned detached and without parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.quote_coin_fund_header, null, false, component);
  }

  public static QuoteCoinFundHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuoteCoinFundHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a quote_coin_fund_header layout.
    return (QuoteCoinFundHeaderBinding)ViewDataBinding.bind(component, view, R.layout.quote_coin_fund_header);
  }
}
