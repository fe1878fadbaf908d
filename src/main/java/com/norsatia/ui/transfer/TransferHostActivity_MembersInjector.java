/*
 * Fills the injected fields of a TransferHostActivity from three providers. Analytics and the URI
 * manager go through the base class's injector, then the view-model factory is set directly. Each
 * injectMembers call asks every provider for a value, so whether instances are shared depends on
 * the providers.
 */
package com.norsatia.ui.transfer;

import com.norsatia.analytics.AppAnalytics;
import com.norsatia.ui.base.AbsActivity_MembersInjector;
import com.norsatia.utils.UriManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TransferHostActivity_MembersInjector implements MembersInjector<TransferHostActivity> {
  private final Provider<AppAnalytics> analyticsProvider;

  private final Provider<UriManager> uriManagerProvider;

  private final Provider<TransferHostViewModel.Factory> viewModelFactoryProvider;

  public TransferHostActivity_MembersInjector(Provider<AppAnalytics> analyticsProvider,
      Provider<UriManager> uriManagerProvider,
      Provider<TransferHostViewModel.Factory> viewModelFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.uriManagerProvider = uriManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  // Only wraps the constructor, keeping the providers for later injectMembers calls.
  public static MembersInjector<TransferHostActivity> create(
      Provider<AppAnalytics> analyticsProvider, Provider<UriManager> uriManagerProvider,
      Provider<TransferHostViewModel.Factory> viewModelFactoryProvider) {
    return new TransferHostActivity_MembersInjector(analyticsProvider, uriManagerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TransferHostActivity instance) {
    // Base-class fields are filled before this activity's own field.
    AbsActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    AbsActivity_MembersInjector.injectUriManager(instance, uriManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(TransferHostActivity instance,
      TransferHostViewModel.Factory viewModelFactory) {
    // Assigns the field directly, so viewModelFactory must stay non-private and reachable from
    // this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
