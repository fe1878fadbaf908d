/*
 * Declares the hook that injects a PendingRequestsFragment's dependencies.
 */
package com.norsatia.ui.playdates.pending;

public interface PendingRequestsFragment_GeneratedInjector {
  void injectPendingRequestsFragment(PendingRequestsFragment pendingRequestsFragment);
}
