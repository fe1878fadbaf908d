/*
 * Injects an OrganisationPendingEmailVerificationsFragment. The three providers arrive through the
 * constructor or create. On each injectMembers call, the analytics and URI manager values go into
 * fields inherited from the base fragment, and the
 * OrganisationPendingEmailVerificationsViewModel.Factory goes into the fragment's own
 * viewModelFactory field.
 */
package com.norsatia.ui.organisation;

import com.norsatia.analytics.AppAnalytics;
import com.norsatia.ui.base.AbsFragment_MembersInjector;
import com.norsatia.utils.UriManager;
import com.norsatia.viewmodels.OrganisationPendingEmailVerificationsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrganisationPendingEmailVerificationsFragment_MembersInjector implements MembersInjector<OrganisationPendingEmailVerificationsFragment> {
  private final Provider<AppAnalytics> analyticsProvider;

  private final Provider<UriManager> uriManagerProvider;

  /**
   * Provider for the pending-verifications view-model factory; nothing is fetched from it until
   * injectMembers runs.
   */
  private final Provider<OrganisationPendingEmailVerificationsViewModel.Factory> viewModelFactoryProvider;

  public OrganisationPendingEmailVerificationsFragment_MembersInjector(
      Provider<AppAnalytics> analyticsProvider, Provider<UriManager> uriManagerProvider,
      Provider<OrganisationPendingEmailVerificationsViewModel.Factory> viewModelFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.uriManagerProvider = uriManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Builds an injector holding the providers; no provider is resolved at this point.
   */
  public static MembersInjector<OrganisationPendingEmailVerificationsFragment> create(
      Provider<AppAnalytics> analyticsProvider, Provider<UriManager> uriManagerProvider,
      Provider<OrganisationPendingEmailVerificationsViewModel.Factory> viewModelFactoryProvider) {
    return new OrganisationPendingEmailVerificationsFragment_MembersInjector(analyticsProvider, uriManagerProvider, viewModelFactoryProvider);
  }

  /**
   * The two inherited fields go through AbsFragment_MembersInjector, and the subclass field is set
   * last by this class.
   */
  @Override
  public void injectMembers(OrganisationPendingEmailVerificationsFragment instance) {
    AbsFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    AbsFragment_MembersInjector.injectUriManager(instance, uriManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Direct assignment, so the fragment's viewModelFactory must not be private; passing null leaves
   * the field null.
   */
  public static void injectViewModelFactory(
      OrganisationPendingEmailVerificationsFragment instance,
      OrganisationPendingEmailVerificationsViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
