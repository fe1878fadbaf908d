/*
 * Holds typed references to the views of the fragment_search_care layout. Besides plain views, it
 * holds a nested binding for the included add-kids layout, the SelectDate and SelectTime widgets,
 * a location field, an info button and two action buttons. Static inflate overloads reach
 * ViewDataBinding.inflateInternal with the layout id, and bind overloads reach
 * ViewDataBinding.bind. The library then builds the concrete subclass, which fills the fields
 * through the protected constructor. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentSearchCareBinding extends ViewDataBinding {
  /**
   * Unlike the other fields, this is a binding object for the included layout, not a view, so that
   * layout's views are reached through it rather than through this class.
   */
  @NonNull
  public final com.norsatia.databinding.LayoutAddKidsMinimizedBinding addKids;

  @NonNull
  public final com.google.android.material.button.MaterialButton buttonPrimary;

  @NonNull
  public final com.google.android.material.button.MaterialButton buttonSecondary;

  @NonNull
  public final com.google.android.material.card.MaterialCardView cardViewHolder;

  @NonNull
  public final com.norsatia.widget.SelectDate dateEt;

  @NonNull
  public final com.norsatia.widget.SelectTime endTimeEt;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText homeLocationEt;

  @NonNull
  public final android.widget.ImageButton ibInfo;

  /**
   * startTimeEt and endTimeEt share the SelectTime type, so swapping their arguments would still
   * compile; the subclass must pass each from its own slot.
   */
  @NonNull
  public final com.norsatia.widget.SelectTime startTimeEt;

  /**
   * Subclasses pass already cast views plus the child binding; each is stored once and never
   * reassigned.
   */
  protected FragmentSearchCareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.norsatia.databinding.LayoutAddKidsMinimizedBinding addKids,
      com.google.android.material.button.MaterialButton buttonPrimary,
      com.google.android.material.button.MaterialButton buttonSecondary,
      com.google.android.material.card.MaterialCardView cardViewHolder,
      com.norsatia.widget.SelectDate dateEt,
      com.norsatia.widget.SelectTime endTimeEt,
      com.google.android.material.textfield.TextInputEditText homeLocationEt,
      android.widget.ImageButton ibInfo,
      com.norsatia.widget.SelectTime startTimeEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addKids = addKids;
    this.buttonPrimary = buttonPrimary;
    this.buttonSecondary = buttonSecondary;
    this.cardViewHolder = cardViewHolder;
    this.dateEt = dateEt;
    this.endTimeEt = endTimeEt;
    this.homeLocationEt = homeLocationEt;
    this.ibInfo = ibInfo;
    this.startTimeEt = startTimeEt;
  }

  @NonNull
  public static FragmentSearchCareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_search_care, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSearchCareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters, and the
    // root view is not added to it.
    return ViewDataBinding.<FragmentSearchCareBinding>inflateInternal(inflater, R.layout.fragment_search_care, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchCareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_search_care, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSearchCareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchCareBinding>inflateInternal(inflater, R.layout.fragment_search_care, null, false, component);
  }

  public static FragmentSearchCareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentSearchCareBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from fragment_search_care; a binding of another layout would
    // throw ClassCastException.
    return (FragmentSearchCareBinding)bind(component, view, R.layout.fragment_search_care);
  }
}
