/*
 * Fills a HubListingFragment's injected fields from three providers. injectMembers first sets the
 * analytics and URI manager fields through AbsFragment_MembersInjector, then sets hubsRepo through
 * injectHubsRepo. Every provider is read again on each injection.
 */
package com.norsatia.ui.hubs;

import com.norsatia.analytics.AppAnalytics;
import com.norsatia.repositories.HubsRepo;
import com.norsatia.ui.base.AbsFragment_MembersInjector;
import com.norsatia.utils.UriManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HubListingFragment_MembersInjector implements MembersInjector<HubListingFragment> {
  private final Provider<AppAnalytics> analyticsProvider;

  private final Provider<UriManager> uriManagerProvider;

  private final Provider<HubsRepo> hubsRepoProvider;

  public HubListingFragment_MembersInjector(Provider<AppAnalytics> analyticsProvider,
      Provider<UriManager> uriManagerProvider, Provider<HubsRepo> hubsRepoProvider) {
    this.analyticsProvider = analyticsProvider;
    this.uriManagerProvider = uriManagerProvider;
    this.hubsRepoProvider = hubsRepoProvider;
  }

  public static MembersInjector<HubListingFragment> create(
      Provider<AppAnalytics> analyticsProvider, Provider<UriManager> uriManagerProvider,
      Provider<HubsRepo> hubsRepoProvider) {
    return new HubListingFragment_MembersInjector(analyticsProvider, uriManagerProvider, hubsRepoProvider);
  }

  @Override
  public void injectMembers(HubListingFragment instance) {
    // Fields declared for the base fragment are assigned before the fragment's own hubsRepo field.
    AbsFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    AbsFragment_MembersInjector.injectUriManager(instance, uriManagerProvider.get());
    injectHubsRepo(instance, hubsRepoProvider.get());
  }

  /**
   * This assigns the field directly, so hubsRepo must remain visible from this package. A null
   * argument is stored as is, with no check.
   */
  public static void injectHubsRepo(HubListingFragment instance, HubsRepo hubsRepo) {
    instance.hubsRepo = hubsRepo;
  }
}
