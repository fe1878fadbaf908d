/*
 * Overrides the base's inject hook so that ScheduleInEventsCalendarFragment's component, found
 * through GeneratedComponentManagerHolder, fills the fragment's fields via its _GeneratedInjector.
 */
package com.norsatia.ui.playdates.scheduled;

import com.norsatia.ui.base.AbsFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects ScheduleInEventsCalendarFragment's dependencies once, when the fragment is attached.
 */
public abstract class Hilt_ScheduleInEventsCalendarFragment extends AbsFragment {
  private boolean injected = false;

  Hilt_ScheduleInEventsCalendarFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Raised before the injector is called; after the first call inject never injects again.
      injected = true;
      ((ScheduleInEventsCalendarFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectScheduleInEventsCalendarFragment(UnsafeCasts.<ScheduleInEventsCalendarFragment>unsafeCast(this));
    }
  }
}
