/*
 * Holds typed references to eight views of the fragment_schedule_in_events_calendar layout: five
 * chips, a RecyclerView, a SwipeRefreshLayout and a hint text view. All inflate overloads end in
 * ViewDataBinding.inflateInternal with that layout id, and all bind overloads end in
 * ViewDataBinding.bind. The library then builds the concrete subclass, which fills these fields
 * through the protected constructor. Overloads that omit the component pass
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

public abstract class FragmentScheduleInEventsCalendarBinding extends ViewDataBinding {
  /**
   * The five chip fields are separate views. This class keeps no grouping or checked state among
   * them, so any link between chips lives in the code that uses the binding.
   */
  @NonNull
  public final com.google.android.material.chip.Chip chipCareRequests;

  @NonNull
  public final com.google.android.material.chip.Chip chipEvents;

  @NonNull
  public final com.google.android.material.chip.Chip chipGoogleCalendar;

  @NonNull
  public final com.google.android.material.chip.Chip chipPlaydates;

  @NonNull
  public final com.google.android.material.chip.Chip chipWeeklyAvailability;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvEvents;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeContainer;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvEnableGoogleCalendarHint;

  /**
   * Parameters follow field-name order, not slot order, so subclasses must pass each view to its
   * matching parameter. The values are stored once and never reassigned.
   */
  protected FragmentScheduleInEventsCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.chip.Chip chipCareRequests,
      com.google.android.material.chip.Chip chipEvents,
      com.google.android.material.chip.Chip chipGoogleCalendar,
      com.google.android.material.chip.Chip chipPlaydates,
      com.google.android.material.chip.Chip chipWeeklyAvailability,
      androidx.recyclerview.widget.RecyclerView rvEvents,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeContainer,
      com.google.android.material.textview.MaterialTextView tvEnableGoogleCalendarHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipCareRequests = chipCareRequests;
    this.chipEvents = chipEvents;
    this.chipGoogleCalendar = chipGoogleCalendar;
    this.chipPlaydates = chipPlaydates;
    this.chipWeeklyAvailability = chipWeeklyAvailability;
    this.rvEvents = rvEvents;
    this.swipeContainer = swipeContainer;
    this.tvEnableGoogleCalendarHint = tvEnableGoogleCalendarHint;
  }

  @NonNull
  public static FragmentScheduleInEventsCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters and the
    // returned root view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_schedule_in_events_calendar, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentScheduleInEventsCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentScheduleInEventsCalendarBinding>inflateInternal(inflater, R.layout.fragment_schedule_in_events_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScheduleInEventsCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_schedule_in_events_calendar, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentScheduleInEventsCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<FragmentScheduleInEventsCalendarBinding>inflateInternal(inflater, R.layout.fragment_schedule_in_events_calendar, null, false, component);
  }

  public static FragmentScheduleInEventsCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentScheduleInEventsCalendarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout; a binding of another type would
    // throw ClassCastException.
    return (FragmentScheduleInEventsCalendarBinding)bind(component, view, R.layout.fragment_schedule_in_events_calendar);
  }
}
