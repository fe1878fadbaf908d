/*
 * Supplies an OrganisationUploadCSVFragment with its dependencies. The analytics and URI manager
 * come first and go into base-fragment fields through AbsFragment_MembersInjector. The
 * OrganisationUploadCSVViewModel.Factory follows and is written directly into the fragment.
 */
package com.norsatia.ui.organisation;

import com.norsatia.analytics.AppAnalytics;
import com.norsatia.ui.base.AbsFragment_MembersInjector;
import com.norsatia.utils.UriManager;
import com.norsatia.viewmodels.OrganisationUploadCSVViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrganisationUploadCSVFragment_MembersInjector implements MembersInjector<OrganisationUploadCSVFragment> {
  private final Provider<AppAnalytics> analyticsProvider;

  private final Provider<UriManager> uriManagerProvider;

  /**
   * Holds the upload view-model factory provider, which is consulted at each injection.
   */
  private final Provider<OrganisationUploadCSVViewModel.Factory> viewModelFactoryProvider;

  public OrganisationUploadCSVFragment_MembersInjector(Provider<AppAnalytics> analyticsProvider,
      Provider<UriManager> uriManagerProvider,
      Provider<OrganisationUploadCSVViewModel.Factory> viewModelFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.uriManagerProvider = uriManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<OrganisationUploadCSVFragment> create(
      Provider<AppAnalytics> analyticsProvider, Provider<UriManager> uriManagerProvider,
      Provider<OrganisationUploadCSVViewModel.Factory> viewModelFactoryProvider) {
    return new OrganisationUploadCSVFragment_MembersInjector(analyticsProvider, uriManagerProvider, viewModelFactoryProvider);
  }

  /**
   * Calls get once on each provider per injection; a second call on the same fragment replaces all
   * three fields.
   */
  @Override
  public void injectMembers(OrganisationUploadCSVFragment instance) {
    AbsFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    AbsFragment_MembersInjector.injectUriManager(instance, uriManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Needs viewModelFactory to be reachable from this package because the value is assigned to the
   * field with no setter; a null argument is stored unchanged.
   */
  public static void injectViewModelFactory(OrganisationUploadCSVFragment instance,
      OrganisationUploadCSVViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
