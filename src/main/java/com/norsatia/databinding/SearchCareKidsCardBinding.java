/*
 * Gives typed access to the search_care_kids_card layout, exposing its kidsViewLayout LinearLayout
 * as a final field and offering static factories that either inflate the layout or attach to a
 * view that is already inflated. Each factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.search_care_kids_card, and the concrete subclass that the
 * data binding runtime returns fills the field in its constructor. The overloads without a
 * component look up DataBindingUtil.getDefaultComponent() and pass it to the overloads that take
 * one.
 */
package com.norsatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsatia.R;

public abstract class SearchCareKidsCardBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout kidsViewLayout;

  protected SearchCareKidsCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout kidsViewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.kidsViewLayout = kidsViewLayout;
  }

  @NonNull
  public static SearchCareKidsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up on every call, so a component set on DataBindingUtil
    // later applies to later inflations.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.search_care_kids_card, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static SearchCareKidsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Per LayoutInflater rules, a non-null root with attachToRoot false still supplies layout
    // params but leaves the new view unattached.
    return ViewDataBinding.<SearchCareKidsCardBinding>inflateInternal(inflater, R.layout.search_care_kids_card, root, attachToRoot, component);
  }

  @NonNull
  public static SearchCareKidsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.search_care_kids_card, null, false, component)
   */
  @NonNull
  @Deprecated
  public static SearchCareKidsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the inflated view has no parent and no parent-derived layout
    // params until the caller adds it somewhere.
    return ViewDataBinding.<SearchCareKidsCardBinding>inflateInternal(inflater, R.layout.search_care_kids_card, null, false, component);
  }

  public static SearchCareKidsCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static SearchCareKidsCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from search_care_kids_card, because the layout id
    // passed here selects the binding class.
    return (SearchCareKidsCardBinding)bind(component, view, R.layout.search_care_kids_card);
  }
}
