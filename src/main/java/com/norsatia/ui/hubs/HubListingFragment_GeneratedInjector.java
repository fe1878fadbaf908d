/*
 * Declares the hook through which a HubListingFragment receives its injected fields.
 */
package com.norsatia.ui.hubs;

public interface HubListingFragment_GeneratedInjector {
  void injectHubListingFragment(HubListingFragment hubListingFragment);
}
