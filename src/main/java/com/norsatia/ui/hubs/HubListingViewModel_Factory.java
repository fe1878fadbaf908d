/*
 * Builds HubListingViewModel for Dagger from two providers. get() pulls a hub repository and a
 * verification status delegate and passes them to newInstance, which calls the view model
 * constructor. create() is a static alias for the constructor.
 */
package com.norsatia.ui.hubs;

import com.norsatia.repositories.HubsRepo;
import com.norsatia.viewmodels.GetCurrentUserVerificationStatusDelegate;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HubListingViewModel_Factory implements Factory<HubListingViewModel> {
  private final Provider<HubsRepo> hubsRepositoryProvider;

  private final Provider<GetCurrentUserVerificationStatusDelegate> currentUserVerificationStatusDelegateProvider;

  public HubListingViewModel_Factory(Provider<HubsRepo> hubsRepositoryProvider,
      Provider<GetCurrentUserVerificationStatusDelegate> currentUserVerificationStatusDelegateProvider) {
    this.hubsRepositoryProvider = hubsRepositoryProvider;
    this.currentUserVerificationStatusDelegateProvider = currentUserVerificationStatusDelegateProvider;
  }

  @Override
  public HubListingViewModel get() {
    // Both providers are read on every call, so each get() returns a new view model. Whether the
    // repository or delegate is shared depends on how those providers are scoped.
    return newInstance(hubsRepositoryProvider.get(), currentUserVerificationStatusDelegateProvider.get());
  }

  public static HubListingViewModel_Factory create(Provider<HubsRepo> hubsRepositoryProvider,
      Provider<GetCurrentUserVerificationStatusDelegate> currentUserVerificationStatusDelegateProvider) {
    return new HubListingViewModel_Factory(hubsRepositoryProvider, currentUserVerificationStatusDelegateProvider);
  }

  /**
   * Direct construction path from ready values. get() also uses it, so both routes build the view
   * model the same way.
   */
  public static HubListingViewModel newInstance(HubsRepo hubsRepository,
      GetCurrentUserVerificationStatusDelegate currentUserVerificationStatusDelegate) {
    return new HubListingViewModel(hubsRepository, currentUserVerificationStatusDelegate);
  }
}
