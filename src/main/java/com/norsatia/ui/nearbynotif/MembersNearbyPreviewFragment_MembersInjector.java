/*
 * Fills a MembersNearbyPreviewFragment's injected fields from three providers. The analytics and
 * URI manager fields come from the base fragment and are set through AbsFragment_MembersInjector;
 * the view model factory is set here.
 */
package com.norsatia.ui.nearbynotif;

import com.norsatia.analytics.AppAnalytics;
import com.norsatia.ui.base.AbsFragment_MembersInjector;
import com.norsatia.utils.UriManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MembersNearbyPreviewFragment_MembersInjector implements MembersInjector<MembersNearbyPreviewFragment> {
  private final Provider<AppAnalytics> analyticsProvider;

  private final Provider<UriManager> uriManagerProvider;

  private final Provider<MembersNearbyViewModel.Factory> factoryProvider;

  public MembersNearbyPreviewFragment_MembersInjector(Provider<AppAnalytics> analyticsProvider,
      Provider<UriManager> uriManagerProvider,
      Provider<MembersNearbyViewModel.Factory> factoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.uriManagerProvider = uriManagerProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<MembersNearbyPreviewFragment> create(
      Provider<AppAnalytics> analyticsProvider, Provider<UriManager> uriManagerProvider,
      Provider<MembersNearbyViewModel.Factory> factoryProvider) {
    return new MembersNearbyPreviewFragment_MembersInjector(analyticsProvider, uriManagerProvider, factoryProvider);
  }

  @Override
  public void injectMembers(MembersNearbyPreviewFragment instance) {
    // Base-class fields are set first, then the fragment's own. Each call to injectMembers asks
    // every provider anew through get().
    AbsFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    AbsFragment_MembersInjector.injectUriManager(instance, uriManagerProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(MembersNearbyPreviewFragment instance,
      MembersNearbyViewModel.Factory factory) {
    // Writes the field directly, so factory must stay visible within this package.
    instance.factory = factory;
  }
}
