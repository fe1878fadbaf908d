/*
 * Exposes the eight views of the pending-events layout and offers static factories to inflate or
 * bind it. These include three chips, a ComposeView, a FragmentContainerView, a RecyclerView and a
 * SwipeRefreshLayout. Every inflate overload without a component gets
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload. That overload calls
 * ViewDataBinding.inflateInternal with R.layout.fragment_pending_events. The bind overloads take
 * an already inflated view and look the binding up by the same resource id. Subclasses pass all
 * views through the protected constructor, which stores them in final fields.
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

public abstract class FragmentPendingEventsBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.chip.Chip chipGroupEvents;

  @NonNull
  public final com.google.android.material.chip.Chip chipIncoming;

  @NonNull
  public final com.google.android.material.chip.Chip chipOutgoing;

  @NonNull
  public final androidx.compose.ui.platform.ComposeView composeView;

  @NonNull
  public final android.widget.LinearLayout containerGroupPendingEvents;

  @NonNull
  public final androidx.fragment.app.FragmentContainerView fragmentPendingCareRequests;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvGroupEvents;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeContainer;

  /**
   * Each view parameter is stored in the field of the same name. Callers must keep this parameter
   * order, since Java matches the arguments by position.
   */
  protected FragmentPendingEventsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.chip.Chip chipGroupEvents,
      com.google.android.material.chip.Chip chipIncoming,
      com.google.android.material.chip.Chip chipOutgoing,
      androidx.compose.ui.platform.ComposeView composeView,
      android.widget.LinearLayout containerGroupPendingEvents,
      androidx.fragment.app.FragmentContainerView fragmentPendingCareRequests,
      androidx.recyclerview.widget.RecyclerView rvGroupEvents,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeContainer) {
    // The count of observable local fields goes straight to ViewDataBinding, which sizes its
    // tracking from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.chipGroupEvents = chipGroupEvents;
    this.chipIncoming = chipIncoming;
    this.chipOutgoing = chipOutgoing;
    this.composeView = composeView;
    this.containerGroupPendingEvents = containerGroupPendingEvents;
    this.fragmentPendingCareRequests = fragmentPendingCareRequests;
    this.rvGroupEvents = rvGroupEvents;
    this.swipeContainer = swipeContainer;
  }

  @NonNull
  public static FragmentPendingEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root means no parent is used and attachToRoot has no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_pending_events, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPendingEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout resource means this overload can only return a binding for
    // fragment_pending_events.
    return ViewDataBinding.<FragmentPendingEventsBinding>inflateInternal(inflater, R.layout.fragment_pending_events, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPendingEventsBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_pending_events, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPendingEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPendingEventsBinding>inflateInternal(inflater, R.layout.fragment_pending_events, null, false, component);
  }

  public static FragmentPendingEventsBinding bind(@NonNull View view) {
    // Unlike the inflate overloads, this method carries no @NonNull marker on its result.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentPendingEventsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds by this layout's resource id, then casts the result to this type.
    return (FragmentPendingEventsBinding)bind(component, view, R.layout.fragment_pending_events);
  }
}
