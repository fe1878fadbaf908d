/*
 * Declares the hook that injects a PendingEventsFragment's dependencies.
 */
package com.norsatia.ui.playdates.pending;

public interface PendingEventsFragment_GeneratedInjector {
  void injectPendingEventsFragment(PendingEventsFragment pendingEventsFragment);
}
