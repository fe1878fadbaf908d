/*
 * Declares typed handles for the fragment_upcoming_events_list layout: a ComposeView, an
 * event-count text view, a LinearLayout container and a RecyclerView. Callers get an instance from
 * inflate when they create the tree, or from bind when the tree already exists. Both routes go
 * through the library with this layout's id, and the default DataBindingComponent stands in when
 * none is passed. FragmentUpcomingEventsListBindingImpl fills the final fields once through the
 * protected constructor.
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

public abstract class FragmentUpcomingEventsListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.compose.ui.platform.ComposeView composeView;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvEventsCount;

  @NonNull
  public final android.widget.LinearLayout upcomingEventsLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView upcomingEventsRecycler;

  /**
   * Parameters are in field-name order: compose view, count, layout, recycler. The Impl feeds
   * slots 4, 2, 1, 3 to match this order.
   */
  protected FragmentUpcomingEventsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.compose.ui.platform.ComposeView composeView,
      com.google.android.material.textview.MaterialTextView tvEventsCount,
      android.widget.LinearLayout upcomingEventsLayout,
      androidx.recyclerview.widget.RecyclerView upcomingEventsRecycler) {
    // _localFieldCount sets how many observable fields the base class tracks. The Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
    this.tvEventsCount = tvEventsCount;
    this.upcomingEventsLayout = upcomingEventsLayout;
    this.upcomingEventsRecycler = upcomingEventsRecycler;
  }

  @NonNull
  public static FragmentUpcomingEventsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent, which is null unless one was registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_upcoming_events_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentUpcomingEventsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_upcoming_events_list and creates the matching
    // binding. The cast is implied by the generic type argument.
    return ViewDataBinding.<FragmentUpcomingEventsListBinding>inflateInternal(inflater, R.layout.fragment_upcoming_events_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUpcomingEventsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component form, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_upcoming_events_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentUpcomingEventsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root detached and without layout parameters
    // from a container.
    return ViewDataBinding.<FragmentUpcomingEventsListBinding>inflateInternal(inflater, R.layout.fragment_upcoming_events_list, null, false, component);
  }

  public static FragmentUpcomingEventsListBinding bind(@NonNull View view) {
    // Binds an already-inflated root using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentUpcomingEventsListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class, so the cast to FragmentUpcomingEventsListBinding
    // holds for this layout's root.
    return (FragmentUpcomingEventsListBinding)bind(component, view, R.layout.fragment_upcoming_events_list);
  }
}
