/*
 * Holds the RuleItem shown in a rule row and offers static factories that inflate that layout or
 * attach to an existing view. Unlike the currency row it exposes no view fields, so callers only
 * set the RuleItem and the subclass fills the views. Calls without a component use
 * DataBindingUtil's default component and delegate to the overloads that take one.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elteto.R;
import com.elteto.app.trade.RuleItem;

public abstract class TradeAssetsRechargeRuleItemBinding extends ViewDataBinding {
  /**
   * Read through getRule; assigning it directly would not request a rebind, which setRule in the
   * subclass does.
   */
  @Bindable
  protected RuleItem mRule;

  /**
   * Passes the local field count straight to ViewDataBinding; no view references are taken because
   * none are exposed.
   */
  protected TradeAssetsRechargeRuleItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setRule(@Nullable RuleItem rule);

  @Nullable
  public RuleItem getRule() {
    return mRule;
  }

  @NonNull
  public static TradeAssetsRechargeRuleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TradeAssetsRechargeRuleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is valid because the rule layout resource maps to this binding type; with
    // attachToRoot true the row is added to root.
    return (TradeAssetsRechargeRuleItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.trade_assets_recharge_rule_item, root, attachToRoot, component);
  }

  @NonNull
  public static TradeAssetsRechargeRuleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TradeAssetsRechargeRuleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return (TradeAssetsRechargeRuleItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.trade_assets_recharge_rule_item, null, false, component);
  }

  public static TradeAssetsRechargeRuleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeAssetsRechargeRuleItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout instead of inflating anew.
    return (TradeAssetsRechargeRuleItemBinding)bind(component, view, R.layout.trade_assets_recharge_rule_item);
  }
}
