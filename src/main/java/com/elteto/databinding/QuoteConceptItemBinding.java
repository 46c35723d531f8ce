/*
 * Exposes the views of quote_concept_item as typed fields and holds one bindable Concept for a
 * subclass to render. Factories inflate that layout or bind an existing view through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.quote_concept_item, then
 * cast the result. setConcept is abstract, so storing a value and any rebind it triggers are up to
 * the subclass.
 */
package com.elteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elteto.R;
import com.elteto.app.quote.Concept;

public abstract class QuoteConceptItemBinding extends ViewDataBinding {
  /**
   * This field is protected, so only subclasses assign it; other code reads it through getConcept.
   */
  @Bindable
  protected Concept concept;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView changeRateText;

  @NonNull
  public final TextView plateText;

  /**
   * Each view is handed in already resolved, and the argument order decides which field receives
   * which view.
   */
  protected QuoteConceptItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView nameText, TextView changeRateText, TextView plateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.nameText = nameText;
    this.changeRateText = changeRateText;
    this.plateText = plateText;
  }

  public abstract void setConcept(@Nullable Concept concept);

  @Nullable
  public Concept getConcept() {
    // This is null until setConcept has been called with a value.
    return concept;
  }

  @NonNull
  public static QuoteConceptItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuoteConceptItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (QuoteConceptItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.quote_concept_item, root, attachToRoot, component);
  }

  @NonNull
  public static QuoteConceptItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuoteConceptItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back detached and must be added to a
    // container by the caller.
    return (QuoteConceptItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.quote_concept_item, null, false, component);
  }

  public static QuoteConceptItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuoteConceptItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects which binding class the shared bind call produces for the
    // view.
    return (QuoteConceptItemBinding)bind(component, view, R.layout.quote_concept_item);
  }
}
