/*
 * Declares the typed handle for the care search results layout, whose only named view is a
 * RecyclerView. The static inflate overloads build fragment_care_results_list through
 * ViewDataBinding.inflateInternal, and the shorter overloads fill in DataBindingUtil's default
 * component. The bind overloads wrap an already inflated view, and a subclass constructor sets the
 * single field.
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

public abstract class FragmentCareResultsListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSearchResults;

  /**
   * The subclass passes the RecyclerView it mapped and its local field count, which goes straight
   * to ViewDataBinding.
   */
  protected FragmentCareResultsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvSearchResults) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSearchResults = rvSearchResults;
  }

  @NonNull
  public static FragmentCareResultsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_care_results_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCareResultsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout params, and attachToRoot decides whether the result is also added to root.
    return ViewDataBinding.<FragmentCareResultsListBinding>inflateInternal(inflater, R.layout.fragment_care_results_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCareResultsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_care_results_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCareResultsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root gets no parent layout params.
    return ViewDataBinding.<FragmentCareResultsListBinding>inflateInternal(inflater, R.layout.fragment_care_results_list, null, false, component);
  }

  public static FragmentCareResultsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentCareResultsListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of fragment_care_results_list.
    return (FragmentCareResultsListBinding)bind(component, view, R.layout.fragment_care_results_list);
  }
}
