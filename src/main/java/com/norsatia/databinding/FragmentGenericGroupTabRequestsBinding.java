/*
 * Holds direct references to the views of the fragment_generic_group_tab_requests layout and
 * provides static factories that inflate it or attach to an existing view. Each inflate overload
 * funnels into ViewDataBinding.inflateInternal with this layout's id. Each bind overload funnels
 * into the base bind with the same id and casts the result.
 * FragmentGenericGroupTabRequestsBindingImpl resolves the views and passes them to the protected
 * constructor. The constructor keeps them in public final fields for the lifetime of the binding.
 */
package com.norsatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsatia.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;

/**
 * Exposes the request count, post and hint buttons, the hint container and text, the empty-state
 * text and the requests list as fields. No subclass-specific type leaks to callers.
 */
public abstract class FragmentGenericGroupTabRequestsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonHint;

  @NonNull
  public final MaterialButton buttonPostCareRequest;

  @NonNull
  public final MaterialButton buttonRequestHintHide;

  @NonNull
  public final LinearLayout containerRequestHint;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final RecyclerView rvCareRequests;

  @NonNull
  public final MaterialTextView tvNoPendingEvents;

  @NonNull
  public final MaterialButton tvRequestCount;

  @NonNull
  public final MaterialTextView tvRequestHint;

  /**
   * Runs super first so the base binding state exists before any field is set. After that, each
   * view parameter lands in its same-named field exactly once.
   */
  protected FragmentGenericGroupTabRequestsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton buttonHint, MaterialButton buttonPostCareRequest,
      MaterialButton buttonRequestHintHide, LinearLayout containerRequestHint,
      MaterialDivider divider, RecyclerView rvCareRequests, MaterialTextView tvNoPendingEvents,
      MaterialButton tvRequestCount, MaterialTextView tvRequestHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonHint = buttonHint;
    this.buttonPostCareRequest = buttonPostCareRequest;
    this.buttonRequestHintHide = buttonRequestHintHide;
    this.containerRequestHint = containerRequestHint;
    this.divider = divider;
    this.rvCareRequests = rvCareRequests;
    this.tvNoPendingEvents = tvNoPendingEvents;
    this.tvRequestCount = tvRequestCount;
    this.tvRequestHint = tvRequestHint;
  }

  @NonNull
  public static FragmentGenericGroupTabRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and defers to the overload that takes one
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGenericGroupTabRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal expands this layout id. It either adds the result to root (attachToRoot
    // true) or uses root only for layout parameters (false).
    return ViewDataBinding.<FragmentGenericGroupTabRequestsBinding>inflateInternal(inflater, R.layout.fragment_generic_group_tab_requests, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGenericGroupTabRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned tree is detached until the caller places it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGenericGroupTabRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attach false yield a root without parent-derived layout parameters.
    return ViewDataBinding.<FragmentGenericGroupTabRequestsBinding>inflateInternal(inflater, R.layout.fragment_generic_group_tab_requests, null, false, component);
  }

  @NonNull
  public static FragmentGenericGroupTabRequestsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGenericGroupTabRequestsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast to this type throws ClassCastException if the base bind returns a binding of
    // another class.
    return (FragmentGenericGroupTabRequestsBinding)bind(component, view, R.layout.fragment_generic_group_tab_requests);
  }
}
