/*
 * Supplies the dependencies of a CareRequestDetailsActivity for Dagger. The analytics and URI
 * manager values go through the base activity's injector, and then the view-model factory is
 * written to the activity's own field. Each provider is asked for a value on every injectMembers
 * call, and whether that value is new or shared depends on the provider's binding.
 */
package com.norsatia.ui.findcare;

import com.norsatia.analytics.AppAnalytics;
import com.norsatia.ui.base.AbsActivity_MembersInjector;
import com.norsatia.ui.findcare.vm.CareRequestDetailsViewModel;
import com.norsatia.utils.UriManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CareRequestDetailsActivity_MembersInjector
    implements MembersInjector<CareRequestDetailsActivity> {
  private final Provider<AppAnalytics> analyticsProvider;

  private final Provider<UriManager> uriManagerProvider;

  private final Provider<CareRequestDetailsViewModel.Factory> factoryProvider;

  public CareRequestDetailsActivity_MembersInjector(Provider<AppAnalytics> analyticsProvider,
      Provider<UriManager> uriManagerProvider,
      Provider<CareRequestDetailsViewModel.Factory> factoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.uriManagerProvider = uriManagerProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<CareRequestDetailsActivity> create(
      Provider<AppAnalytics> analyticsProvider, Provider<UriManager> uriManagerProvider,
      Provider<CareRequestDetailsViewModel.Factory> factoryProvider) {
    return new CareRequestDetailsActivity_MembersInjector(analyticsProvider, uriManagerProvider, factoryProvider);
  }

  @Override
  public void injectMembers(CareRequestDetailsActivity instance) {
    // Base-class members are set first, then the subclass's own field.
    AbsActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    AbsActivity_MembersInjector.injectUriManager(instance, uriManagerProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Static so it can be called without an injector instance; it writes the field directly, so
   * factory cannot be private.
   */
  public static void injectFactory(CareRequestDetailsActivity instance,
      CareRequestDetailsViewModel.Factory factory) {
    instance.factory = factory;
  }
}
