/*
 * Declares the one method a component uses to fill a SeeAllNearbyMembersActivity's injected
 * fields.
 */
package com.norsatia.ui.commfinder;

public interface SeeAllNearbyMembersActivity_GeneratedInjector {
  void injectSeeAllNearbyMembersActivity(SeeAllNearbyMembersActivity seeAllNearbyMembersActivity);
}
