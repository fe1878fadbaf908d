/*
 * Contract the component implements to fill MembersNearbyPreviewActivity's injected members.
 */
package com.norsatia.ui.nearbynotif;

public interface MembersNearbyPreviewActivity_GeneratedInjector {
  void injectMembersNearbyPreviewActivity(MembersNearbyPreviewActivity membersNearbyPreviewActivity);
}
