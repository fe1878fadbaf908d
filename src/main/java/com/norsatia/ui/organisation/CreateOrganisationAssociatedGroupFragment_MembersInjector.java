/*
 * Fills the three injectable fields of a CreateOrganisationAssociatedGroupFragment from providers
 * stored at construction: first the analytics and URI manager fields declared higher in the
 * fragment hierarchy, then the fragment's own view-model factory. Callers either build an injector
 * through create and call injectMembers, or call the static injectViewModelFactory directly.
 */
package com.norsatia.ui.organisation;

import com.norsatia.analytics.AppAnalytics;
import com.norsatia.ui.base.AbsFragment_MembersInjector;
import com.norsatia.utils.UriManager;
import com.norsatia.viewmodels.CreateOrganisationAssociatedGroupViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateOrganisationAssociatedGroupFragment_MembersInjector implements MembersInjector<CreateOrganisationAssociatedGroupFragment> {
  private final Provider<AppAnalytics> analyticsProvider;

  private final Provider<UriManager> uriManagerProvider;

  /**
   * Source of the factory the fragment uses for its view model; get is called on it anew at every
   * injectMembers call.
   */
  private final Provider<CreateOrganisationAssociatedGroupViewModel.Factory> viewModelFactoryProvider;

  public CreateOrganisationAssociatedGroupFragment_MembersInjector(
      Provider<AppAnalytics> analyticsProvider, Provider<UriManager> uriManagerProvider,
      Provider<CreateOrganisationAssociatedGroupViewModel.Factory> viewModelFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.uriManagerProvider = uriManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CreateOrganisationAssociatedGroupFragment> create(
      Provider<AppAnalytics> analyticsProvider, Provider<UriManager> uriManagerProvider,
      Provider<CreateOrganisationAssociatedGroupViewModel.Factory> viewModelFactoryProvider) {
    return new CreateOrganisationAssociatedGroupFragment_MembersInjector(analyticsProvider, uriManagerProvider, viewModelFactoryProvider);
  }

  /**
   * Sets the base-class fields through AbsFragment_MembersInjector before the subclass field,
   * calling get on each provider exactly once per injection.
   */
  @Override
  public void injectMembers(CreateOrganisationAssociatedGroupFragment instance) {
    AbsFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    AbsFragment_MembersInjector.injectUriManager(instance, uriManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns straight to the field, so viewModelFactory must stay visible within this package; a
   * null argument is stored as given.
   */
  public static void injectViewModelFactory(CreateOrganisationAssociatedGroupFragment instance,
      CreateOrganisationAssociatedGroupViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
