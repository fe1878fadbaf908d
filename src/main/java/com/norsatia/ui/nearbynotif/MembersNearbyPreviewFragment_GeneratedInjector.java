/*
 * Contract the component implements to fill MembersNearbyPreviewFragment's injected members.
 */
package com.norsatia.ui.nearbynotif;

public interface MembersNearbyPreviewFragment_GeneratedInjector {
  void injectMembersNearbyPreviewFragment(MembersNearbyPreviewFragment membersNearbyPreviewFragment);
}
