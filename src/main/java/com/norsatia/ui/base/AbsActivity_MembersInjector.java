/*
 * Fills an AbsActivity's analytics and uriManager fields from two providers kept since
 * construction. injectMembers asks each provider for a value when it is called, analytics first,
 * and passes each value to the matching static setter. Injectors for subclasses call those static
 * setters directly, so the base fields are written in one place.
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
public final class AbsActivity_MembersInjector implements MembersInjector<AbsActivity> {
  private final Provider<AppAnalytics> analyticsProvider;

  private final Provider<UriManager> uriManagerProvider;

  public AbsActivity_MembersInjector(Provider<AppAnalytics> analyticsProvider,
      Provider<UriManager> uriManagerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.uriManagerProvider = uriManagerProvider;
  }

  public static MembersInjector<AbsActivity> create(Provider<AppAnalytics> analyticsProvider,
      Provider<UriManager> uriManagerProvider) {
    return new AbsActivity_MembersInjector(analyticsProvider, uriManagerProvider);
  }

  @Override
  public void injectMembers(AbsActivity instance) {
    injectAnalytics(instance, analyticsProvider.get());
    injectUriManager(instance, uriManagerProvider.get());
  }

  // Writes the field directly, so analytics must be visible within this package.
  public static void injectAnalytics(AbsActivity instance, AppAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectUriManager(AbsActivity instance, UriManager uriManager) {
    instance.uriManager = uriManager;
  }
}
