/*
 * Exposes the weekly availability screen through three fields: two linear layouts and lCalendar, a
 * nested LayoutCalendarBinding for the included calendar layout. Callers reach the calendar's
 * views through that nested binding, not directly. Static inflate and bind factories default the
 * component and delegate to ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_weekly_availability.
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

import com.norsatia.R;

/**
 * Binding for activity_weekly_availability: the root that takes the toolbar, the day cards' container and the included calendar card.
 */
public abstract class ActivityWeeklyAvailabilityBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout availabilitySetupLayout;

  /**
   * Holds the included layout's binding rather than a view, and the calendar's views are reached
   * through its fields.
   */
  @NonNull
  public final LayoutCalendarBinding lCalendar;

  /**
   * Root layout of the screen, which the implementation takes from slot 0.
   */
  @NonNull
  public final LinearLayout setWeeklyAvailabilityRootVw;

  /**
   * Parameters are in alphabetical order, with the included binding between the two layouts.
   */
  protected ActivityWeeklyAvailabilityBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout availabilitySetupLayout, LayoutCalendarBinding lCalendar, LinearLayout setWeeklyAvailabilityRootVw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.availabilitySetupLayout = availabilitySetupLayout;
    this.lCalendar = lCalendar;
    this.setWeeklyAvailabilityRootVw = setWeeklyAvailabilityRootVw;
  }

  @NonNull
  public static ActivityWeeklyAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWeeklyAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only lends
    // layout parameters.
    return ViewDataBinding.<ActivityWeeklyAvailabilityBinding>inflateInternal(inflater, R.layout.activity_weekly_availability, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWeeklyAvailabilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWeeklyAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWeeklyAvailabilityBinding>inflateInternal(inflater, R.layout.activity_weekly_availability, null, false, component);
  }

  @NonNull
  public static ActivityWeeklyAvailabilityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWeeklyAvailabilityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_weekly_availability.
    return (ActivityWeeklyAvailabilityBinding)bind(component, view, R.layout.activity_weekly_availability);
  }
}
