/*
 * Declares the one method a component uses to fill a CommunityFinderSettingsActivity's injected
 * fields.
 */
package com.norsatia.ui.commfinder;

public interface CommunityFinderSettingsActivity_GeneratedInjector {
  void injectCommunityFinderSettingsActivity(
      CommunityFinderSettingsActivity communityFinderSettingsActivity);
}
