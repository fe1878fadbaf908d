/*
 * Holds typed references to seven views of the fragment_search_care_or_playdates_results layout: a
 * LinearLayout named bottomSheet, an invite button, two filter chips, a filter button and two
 * FragmentContainerView hosts. Static inflate overloads all reach ViewDataBinding.inflateInternal
 * with that layout id, and bind overloads reach ViewDataBinding.bind for an already inflated view.
 * The library then builds the concrete subclass, which fills the fields through the protected
 * constructor. Overloads without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentSearchCareOrPlaydatesResultsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout bottomSheet;

  @NonNull
  public final com.google.android.material.button.MaterialButton buttonInvite;

  @NonNull
  public final com.google.android.material.chip.Chip filterHubMembers;

  @NonNull
  public final com.google.android.material.button.MaterialButton filterSearchBtn;

  @NonNull
  public final com.google.android.material.chip.Chip filterUnavailableFriends;

  /**
   * fragmentContainer and map are both FragmentContainerView hosts only; the fragments inside them
   * are managed by a FragmentManager, not by this binding.
   */
  @NonNull
  public final androidx.fragment.app.FragmentContainerView fragmentContainer;

  @NonNull
  public final androidx.fragment.app.FragmentContainerView map;

  /**
   * Subclasses pass views already cast to these types. Both container views share one type, so
   * their arguments must come in the order fragmentContainer, then map. Each value is stored once.
   */
  protected FragmentSearchCareOrPlaydatesResultsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout bottomSheet,
      com.google.android.material.button.MaterialButton buttonInvite,
      com.google.android.material.chip.Chip filterHubMembers,
      com.google.android.material.button.MaterialButton filterSearchBtn,
      com.google.android.material.chip.Chip filterUnavailableFriends,
      androidx.fragment.app.FragmentContainerView fragmentContainer,
      androidx.fragment.app.FragmentContainerView map) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.buttonInvite = buttonInvite;
    this.filterHubMembers = filterHubMembers;
    this.filterSearchBtn = filterSearchBtn;
    this.filterUnavailableFriends = filterUnavailableFriends;
    this.fragmentContainer = fragmentContainer;
    this.map = map;
  }

  @NonNull
  public static FragmentSearchCareOrPlaydatesResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters and the
    // returned view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_search_care_or_playdates_results, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSearchCareOrPlaydatesResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchCareOrPlaydatesResultsBinding>inflateInternal(inflater, R.layout.fragment_search_care_or_playdates_results, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchCareOrPlaydatesResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_search_care_or_playdates_results, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSearchCareOrPlaydatesResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the caller must attach the returned root
    // view itself.
    return ViewDataBinding.<FragmentSearchCareOrPlaydatesResultsBinding>inflateInternal(inflater, R.layout.fragment_search_care_or_playdates_results, null, false, component);
  }

  public static FragmentSearchCareOrPlaydatesResultsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentSearchCareOrPlaydatesResultsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from this layout; a binding of another type would throw
    // ClassCastException.
    return (FragmentSearchCareOrPlaydatesResultsBinding)bind(component, view, R.layout.fragment_search_care_or_playdates_results);
  }
}
