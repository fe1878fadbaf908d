/*
 * Wires an OrganisationMembersFragment from three providers. The inherited analytics and URI
 * manager fields are filled through AbsFragment_MembersInjector, then the fragment's
 * OrganisationMembersViewModel.Factory is set. Component code may instead call the static
 * injectViewModelFactory without building an injector.
 */
package com.norsatia.ui.organisation;

import com.norsatia.analytics.AppAnalytics;
import com.norsatia.ui.base.AbsFragment_MembersInjector;
import com.norsatia.utils.UriManager;
import com.norsatia.viewmodels.OrganisationMembersViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrganisationMembersFragment_MembersInjector implements MembersInjector<OrganisationMembersFragment> {
  private final Provider<AppAnalytics> analyticsProvider;

  private final Provider<UriManager> uriManagerProvider;

  /**
   * Supplies the members view-model factory; it is read anew on each injectMembers call.
   */
  private final Provider<OrganisationMembersViewModel.Factory> viewModelFactoryProvider;

  public OrganisationMembersFragment_MembersInjector(Provider<AppAnalytics> analyticsProvider,
      Provider<UriManager> uriManagerProvider,
      Provider<OrganisationMembersViewModel.Factory> viewModelFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.uriManagerProvider = uriManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<OrganisationMembersFragment> create(
      Provider<AppAnalytics> analyticsProvider, Provider<UriManager> uriManagerProvider,
      Provider<OrganisationMembersViewModel.Factory> viewModelFactoryProvider) {
    return new OrganisationMembersFragment_MembersInjector(analyticsProvider, uriManagerProvider, viewModelFactoryProvider);
  }

  /**
   * Base-class fields come first, then the subclass field, with each provider queried exactly once
   * per call.
   */
  @Override
  public void injectMembers(OrganisationMembersFragment instance) {
    AbsFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    AbsFragment_MembersInjector.injectUriManager(instance, uriManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static so it needs no injector instance; it overwrites whatever factory the fragment held
   * before.
   */
  public static void injectViewModelFactory(OrganisationMembersFragment instance,
      OrganisationMembersViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
