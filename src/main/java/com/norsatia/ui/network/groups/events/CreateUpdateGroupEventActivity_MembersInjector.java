/*
 * Sets the three injected fields of CreateUpdateGroupEventActivity. Analytics and the URI manager
 * live in the activity base, and the view model factory belongs to the activity itself. create()
 * wraps the three providers, and injectMembers pulls one value from each and assigns it, base
 * fields first.
 */
package com.norsatia.ui.network.groups.events;

import com.norsatia.analytics.AppAnalytics;
import com.norsatia.ui.base.AbsActivity_MembersInjector;
import com.norsatia.utils.UriManager;
import com.norsatia.viewmodels.CreateGroupEventViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills an CreateUpdateGroupEventActivity's fields from providers; the base-class fields are set through
 * AbsActivity_MembersInjector so they are assigned the same way as for other activities.
 */
public final class CreateUpdateGroupEventActivity_MembersInjector implements MembersInjector<CreateUpdateGroupEventActivity> {
  /**
   * Providers are stored rather than values, so nothing is resolved until injectMembers runs.
   */
  private final Provider<AppAnalytics> analyticsProvider;

  private final Provider<UriManager> uriManagerProvider;

  private final Provider<CreateGroupEventViewModel.Factory> viewModelFactoryProvider;

  public CreateUpdateGroupEventActivity_MembersInjector(Provider<AppAnalytics> analyticsProvider,
      Provider<UriManager> uriManagerProvider,
      Provider<CreateGroupEventViewModel.Factory> viewModelFactoryProvider) {
    // None of the providers is called during construction.
    this.analyticsProvider = analyticsProvider;
    this.uriManagerProvider = uriManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Same as the constructor, but typed as MembersInjector for callers that only need the
   * interface.
   */
  public static MembersInjector<CreateUpdateGroupEventActivity> create(
      Provider<AppAnalytics> analyticsProvider, Provider<UriManager> uriManagerProvider,
      Provider<CreateGroupEventViewModel.Factory> viewModelFactoryProvider) {
    return new CreateUpdateGroupEventActivity_MembersInjector(analyticsProvider, uriManagerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CreateUpdateGroupEventActivity instance) {
    // Each provider is asked on every injectMembers call, so whether instances are shared depends
    // on the provider's own scoping.
    AbsActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    AbsActivity_MembersInjector.injectUriManager(instance, uriManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static so the field can be set directly with a given factory, without creating providers.
   */
  public static void injectViewModelFactory(CreateUpdateGroupEventActivity instance,
      CreateGroupEventViewModel.Factory viewModelFactory) {
    // A plain field write, so viewModelFactory must not be private. Calling this again replaces
    // the earlier value.
    instance.viewModelFactory = viewModelFactory;
  }
}
