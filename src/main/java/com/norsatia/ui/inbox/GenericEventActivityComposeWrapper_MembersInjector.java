/*
 * Fills a GenericEventActivityComposeWrapper's dependencies from three providers. Analytics and
 * the URI manager go through the AbsActivity base-class injector, and the view-model factory is
 * assigned straight to the activity's factory field. Each injectMembers call asks every provider
 * for a value via get(), so the providers passed in decide whether instances are shared.
 */
package com.norsatia.ui.inbox;

import com.norsatia.analytics.AppAnalytics;
import com.norsatia.ui.base.AbsActivity_MembersInjector;
import com.norsatia.utils.UriManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GenericEventActivityComposeWrapper_MembersInjector implements MembersInjector<GenericEventActivityComposeWrapper> {
  private final Provider<AppAnalytics> analyticsProvider;

  private final Provider<UriManager> uriManagerProvider;

  private final Provider<GenericEventViewModel.Factory> factoryProvider;

  public GenericEventActivityComposeWrapper_MembersInjector(Provider<AppAnalytics> analyticsProvider,
      Provider<UriManager> uriManagerProvider, Provider<GenericEventViewModel.Factory> factoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.uriManagerProvider = uriManagerProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<GenericEventActivityComposeWrapper> create(
      Provider<AppAnalytics> analyticsProvider, Provider<UriManager> uriManagerProvider,
      Provider<GenericEventViewModel.Factory> factoryProvider) {
    return new GenericEventActivityComposeWrapper_MembersInjector(analyticsProvider, uriManagerProvider, factoryProvider);
  }

  @Override
  public void injectMembers(GenericEventActivityComposeWrapper instance) {
    AbsActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    AbsActivity_MembersInjector.injectUriManager(instance, uriManagerProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Static so that other injectors can set just this one field. Because it assigns
   * instance.factory directly from this class, that field cannot be private in the activity.
   */
  public static void injectFactory(GenericEventActivityComposeWrapper instance,
      GenericEventViewModel.Factory factory) {
    instance.factory = factory;
  }
}
