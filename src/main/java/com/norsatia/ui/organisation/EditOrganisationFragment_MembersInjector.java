/*
 * Injects an EditOrganisationFragment in two stages: the analytics and URI manager fields it
 * inherits are set through AbsFragment_MembersInjector, then its EditOrganisationViewModel.Factory
 * is assigned here. The three providers are fixed at construction and read on every injectMembers
 * call.
 */
package com.norsatia.ui.organisation;

import com.norsatia.analytics.AppAnalytics;
import com.norsatia.ui.base.AbsFragment_MembersInjector;
import com.norsatia.utils.UriManager;
import com.norsatia.viewmodels.EditOrganisationViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditOrganisationFragment_MembersInjector implements MembersInjector<EditOrganisationFragment> {
  private final Provider<AppAnalytics> analyticsProvider;

  private final Provider<UriManager> uriManagerProvider;

  /**
   * Holds the provider for the fragment's view-model factory, which is read during each injection.
   */
  private final Provider<EditOrganisationViewModel.Factory> viewModelFactoryProvider;

  public EditOrganisationFragment_MembersInjector(Provider<AppAnalytics> analyticsProvider,
      Provider<UriManager> uriManagerProvider,
      Provider<EditOrganisationViewModel.Factory> viewModelFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.uriManagerProvider = uriManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static entry point that builds an injector around the three providers without exposing the
   * constructor call to callers.
   */
  public static MembersInjector<EditOrganisationFragment> create(
      Provider<AppAnalytics> analyticsProvider, Provider<UriManager> uriManagerProvider,
      Provider<EditOrganisationViewModel.Factory> viewModelFactoryProvider) {
    return new EditOrganisationFragment_MembersInjector(analyticsProvider, uriManagerProvider, viewModelFactoryProvider);
  }

  /**
   * Inherited fields first, then the subclass field; calling this twice on one fragment overwrites
   * all three fields with fresh provider results.
   */
  @Override
  public void injectMembers(EditOrganisationFragment instance) {
    AbsFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    AbsFragment_MembersInjector.injectUriManager(instance, uriManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Direct field write that needs viewModelFactory to be non-private and reachable from this
   * package.
   */
  public static void injectViewModelFactory(EditOrganisationFragment instance,
      EditOrganisationViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
