/*
 * Declares the method through which the injector fills the injected members of an
 * UpcomingEventsListFragment.
 */
package com.norsatia.ui.inbox;

public interface UpcomingEventsListFragment_GeneratedInjector {
  void injectUpcomingEventsListFragment(UpcomingEventsListFragment upcomingEventsListFragment);
}
