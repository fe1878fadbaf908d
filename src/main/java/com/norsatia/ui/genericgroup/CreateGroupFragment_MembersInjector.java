/*
 * Fills the injectable fields of a CreateGroupFragment. Analytics and the URI manager are set
 * through AbsFragment_MembersInjector's static helpers, and the CreateGroupViewModel.Factory is
 * assigned directly. injectMembers reads each Provider once per call and sets the base-class
 * fields before the fragment's own field. The static injectViewModelFactory writes the
 * package-visible field, so it can also be called on its own with a chosen factory.
 */
package com.norsatia.ui.genericgroup;

import com.norsatia.analytics.AppAnalytics;
import com.norsatia.ui.base.AbsFragment_MembersInjector;
import com.norsatia.utils.UriManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateGroupFragment_MembersInjector implements MembersInjector<CreateGroupFragment> {
  private final Provider<AppAnalytics> analyticsProvider;

  private final Provider<UriManager> uriManagerProvider;

  private final Provider<CreateGroupViewModel.Factory> viewModelFactoryProvider;

  public CreateGroupFragment_MembersInjector(Provider<AppAnalytics> analyticsProvider,
      Provider<UriManager> uriManagerProvider,
      Provider<CreateGroupViewModel.Factory> viewModelFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.uriManagerProvider = uriManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CreateGroupFragment> create(
      Provider<AppAnalytics> analyticsProvider, Provider<UriManager> uriManagerProvider,
      Provider<CreateGroupViewModel.Factory> viewModelFactoryProvider) {
    return new CreateGroupFragment_MembersInjector(analyticsProvider, uriManagerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CreateGroupFragment instance) {
    AbsFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    AbsFragment_MembersInjector.injectUriManager(instance, uriManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CreateGroupFragment instance,
      CreateGroupViewModel.Factory viewModelFactory) {
    // The assignment has no null check, so the fragment keeps whatever factory is passed in.
    instance.viewModelFactory = viewModelFactory;
  }
}
