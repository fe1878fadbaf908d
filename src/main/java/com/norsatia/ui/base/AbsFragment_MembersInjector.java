/*
 * Assigns analytics and uriManager to an AbsFragment from stored providers. injectMembers fetches
 * each value when it is called and routes it through static setters.
 * ChannelInfoManagerFragment_MembersInjector calls the same setters for the fields it inherits
 * from AbsFragment.
 */
package com.norsatia.ui.base;

import com.norsatia.analytics.AppAnalytics;
import com.norsatia.utils.UriManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AbsFragment_MembersInjector implements MembersInjector<AbsFragment> {
  private final Provider<AppAnalytics> analyticsProvider;

  private final Provider<UriManager> uriManagerProvider;

  public AbsFragment_MembersInjector(Provider<AppAnalytics> analyticsProvider,
      Provider<UriManager> uriManagerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.uriManagerProvider = uriManagerProvider;
  }

  public static MembersInjector<AbsFragment> create(Provider<AppAnalytics> analyticsProvider,
      Provider<UriManager> uriManagerProvider) {
    return new AbsFragment_MembersInjector(analyticsProvider, uriManagerProvider);
  }

  @Override
  public void injectMembers(AbsFragment instance) {
    // Values are fetched on each call, so every injected fragment gets whatever the provider
    // returns at that moment; this injector caches nothing.
    injectAnalytics(instance, analyticsProvider.get());
    injectUriManager(instance, uriManagerProvider.get());
  }

  public static void injectAnalytics(AbsFragment instance, AppAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectUriManager(AbsFragment instance, UriManager uriManager) {
    instance.uriManager = uriManager;
  }
}
