/*
 * Declares the one method a component uses to fill a NearbyMembersFragment's injected fields.
 */
package com.norsatia.ui.commfinder;

public interface NearbyMembersFragment_GeneratedInjector {
  void injectNearbyMembersFragment(NearbyMembersFragment nearbyMembersFragment);
}
