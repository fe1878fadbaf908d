/*
 * Populates an OrganisationAddMembersFragment from three providers captured at construction. The
 * analytics and URI manager fields belong to the fragment's base and are set through
 * AbsFragment_MembersInjector. The view-model factory is written by this class into the fragment's
 * field named factory.
 */
package com.norsatia.ui.organisation;

import com.norsatia.analytics.AppAnalytics;
import com.norsatia.ui.base.AbsFragment_MembersInjector;
import com.norsatia.utils.UriManager;
import com.norsatia.viewmodels.OrganisationAddMembersViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrganisationAddMembersFragment_MembersInjector implements MembersInjector<OrganisationAddMembersFragment> {
  private final Provider<AppAnalytics> analyticsProvider;

  private final Provider<UriManager> uriManagerProvider;

  /**
   * Unlike the sibling injectors, this provider and its target field are named factory instead of
   * viewModelFactory.
   */
  private final Provider<OrganisationAddMembersViewModel.Factory> factoryProvider;

  public OrganisationAddMembersFragment_MembersInjector(Provider<AppAnalytics> analyticsProvider,
      Provider<UriManager> uriManagerProvider,
      Provider<OrganisationAddMembersViewModel.Factory> factoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.uriManagerProvider = uriManagerProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<OrganisationAddMembersFragment> create(
      Provider<AppAnalytics> analyticsProvider, Provider<UriManager> uriManagerProvider,
      Provider<OrganisationAddMembersViewModel.Factory> factoryProvider) {
    return new OrganisationAddMembersFragment_MembersInjector(analyticsProvider, uriManagerProvider, factoryProvider);
  }

  /**
   * Base fields are set before the subclass field, with one get call per provider on each
   * injection.
   */
  @Override
  public void injectMembers(OrganisationAddMembersFragment instance) {
    AbsFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    AbsFragment_MembersInjector.injectUriManager(instance, uriManagerProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Writes the fragment's factory field directly, so that field must be accessible from this
   * package; a null value is stored unchanged.
   */
  public static void injectFactory(OrganisationAddMembersFragment instance,
      OrganisationAddMembersViewModel.Factory factory) {
    instance.factory = factory;
  }
}
