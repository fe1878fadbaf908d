/*
 * Sets the dependencies of an OrganisationFragment: analytics and URI manager on the base-fragment
 * side, then the OrganisationViewModel.Factory on the fragment itself. Providers are given once
 * through the constructor or create and are queried at each injectMembers call.
 */
package com.norsatia.ui.organisation;

import com.norsatia.analytics.AppAnalytics;
import com.norsatia.ui.base.AbsFragment_MembersInjector;
import com.norsatia.utils.UriManager;
import com.norsatia.viewmodels.OrganisationViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrganisationFragment_MembersInjector implements MembersInjector<OrganisationFragment> {
  private final Provider<AppAnalytics> analyticsProvider;

  private final Provider<UriManager> uriManagerProvider;

  /**
   * Provider for the view-model factory, queried once per injection.
   */
  private final Provider<OrganisationViewModel.Factory> viewModelFactoryProvider;

  public OrganisationFragment_MembersInjector(Provider<AppAnalytics> analyticsProvider,
      Provider<UriManager> uriManagerProvider,
      Provider<OrganisationViewModel.Factory> viewModelFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.uriManagerProvider = uriManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<OrganisationFragment> create(
      Provider<AppAnalytics> analyticsProvider, Provider<UriManager> uriManagerProvider,
      Provider<OrganisationViewModel.Factory> viewModelFactoryProvider) {
    return new OrganisationFragment_MembersInjector(analyticsProvider, uriManagerProvider, viewModelFactoryProvider);
  }

  /**
   * Order runs from base class to subclass; any exception from a provider's get stops the
   * remaining assignments.
   */
  @Override
  public void injectMembers(OrganisationFragment instance) {
    AbsFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    AbsFragment_MembersInjector.injectUriManager(instance, uriManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, which requires it to be visible to classes in this package.
   */
  public static void injectViewModelFactory(OrganisationFragment instance,
      OrganisationViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
