/*
 * Fills the dependency fields of a NearbyMembersFragment from three Dagger providers.
 * injectMembers pulls one value from each provider. It hands analytics and the URI manager to the
 * fragment base class's injector and assigns the profile-opening use case directly to the
 * fragment's field. create and the constructor only store the providers, so nothing is resolved
 * until injectMembers runs.
 */
package com.norsatia.ui.commfinder;

import com.norsatia.analytics.AppAnalytics;
import com.norsatia.ui.base.AbsFragment_MembersInjector;
import com.norsatia.usecase.CanOpenUserProfileUseCase;
import com.norsatia.utils.UriManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NearbyMembersFragment_MembersInjector implements MembersInjector<NearbyMembersFragment> {
  private final Provider<AppAnalytics> analyticsProvider;

  private final Provider<UriManager> uriManagerProvider;

  /**
   * Supplies the use case written into the fragment's canOpenUserUserProfileUseCase field.
   */
  private final Provider<CanOpenUserProfileUseCase> canOpenUserUserProfileUseCaseProvider;

  public NearbyMembersFragment_MembersInjector(Provider<AppAnalytics> analyticsProvider,
      Provider<UriManager> uriManagerProvider,
      Provider<CanOpenUserProfileUseCase> canOpenUserUserProfileUseCaseProvider) {
    this.analyticsProvider = analyticsProvider;
    this.uriManagerProvider = uriManagerProvider;
    this.canOpenUserUserProfileUseCaseProvider = canOpenUserUserProfileUseCaseProvider;
  }

  public static MembersInjector<NearbyMembersFragment> create(
      Provider<AppAnalytics> analyticsProvider, Provider<UriManager> uriManagerProvider,
      Provider<CanOpenUserProfileUseCase> canOpenUserUserProfileUseCaseProvider) {
    return new NearbyMembersFragment_MembersInjector(analyticsProvider, uriManagerProvider, canOpenUserUserProfileUseCaseProvider);
  }

  @Override
  public void injectMembers(NearbyMembersFragment instance) {
    // Base-class fields are injected before the fragment's own field. Each injectMembers call
    // queries every provider again.
    AbsFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    AbsFragment_MembersInjector.injectUriManager(instance, uriManagerProvider.get());
    injectCanOpenUserUserProfileUseCase(instance, canOpenUserUserProfileUseCaseProvider.get());
  }

  /**
   * Static, so a single field can be set without building the injector. The field must stay
   * visible from this package, and null is not rejected.
   */
  public static void injectCanOpenUserUserProfileUseCase(NearbyMembersFragment instance,
      CanOpenUserProfileUseCase canOpenUserUserProfileUseCase) {
    instance.canOpenUserUserProfileUseCase = canOpenUserUserProfileUseCase;
  }
}
