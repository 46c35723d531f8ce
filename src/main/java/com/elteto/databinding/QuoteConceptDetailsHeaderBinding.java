/*
 * Gives typed access to the concept detail header layout and to the concept it shows. The static
 * inflate and bind overloads resolve the quote_concept_details_header resource and pass it to
 * ViewDataBinding, which creates the concrete subclass. Overloads without a component use
 * DataBindingUtil's default one. Only the subclass's setT fills the bindable concept field, and
 * the views are refreshed from it on the next binding pass.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elteto.R;
import com.elteto.app.quote.Concept;

/**
 * Binding for quote_concept_details_header: the change rate, rise/fall counts, value and
 * 24h amount of one concept, all read from the variable t.
 */
public abstract class QuoteConceptDetailsHeaderBinding extends ViewDataBinding {
  /**
   * Null until setT is called; getT returns this reference exactly as it was stored.
   */
  @Bindable
  protected Concept mT;

  protected QuoteConceptDetailsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Setting the concept schedules a rebind, so the views change on the next binding pass rather
   * than during this call.
   */
  public abstract void setT(@Nullable Concept t);

  @Nullable
  public Concept getT() {
    return mT;
  }

  @NonNull
  public static QuoteConceptDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuoteConceptDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.quote_concept_details_header, root, attachToRoot, component);
  }

  @NonNull
  public static QuoteConceptDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuoteConceptDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.quote_concept_details_header, null, false, component);
  }

  public static QuoteConceptDetailsHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuoteConceptDetailsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view that was inflated from quote_concept_details_header.
    return (QuoteConceptDetailsHeaderBinding)bind(component, view, R.layout.quote_concept_details_header);
  }
}
