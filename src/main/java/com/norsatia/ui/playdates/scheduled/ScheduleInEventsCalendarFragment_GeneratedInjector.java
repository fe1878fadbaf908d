/*
 * Declares the single method a Dagger component implements to fill this fragment's injected
 * fields.
 */
package com.norsatia.ui.playdates.scheduled;

public interface ScheduleInEventsCalendarFragment_GeneratedInjector {
  void injectScheduleInEventsCalendarFragment(
      ScheduleInEventsCalendarFragment scheduleInEventsCalendarFragment);
}
