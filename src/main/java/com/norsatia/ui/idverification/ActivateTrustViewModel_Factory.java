/*
 * Builds ActivateTrustViewModel for Dagger from five stored providers. Each get() reads a Context,
 * the ID verification API, the user repository, analytics and the verification status use case,
 * then passes them to newInstance, which calls the view model constructor. The factory keeps no
 * state beyond those providers.
 */
package com.norsatia.ui.idverification;

import android.content.Context;

import com.norsatia.analytics.AppAnalytics;
import com.norsatia.api.impls.IdVerificationsApi;
import com.norsatia.repositories.UserRepo;
import com.norsatia.usecase.GetUserVerificationStatus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivateTrustViewModel_Factory implements Factory<ActivateTrustViewModel> {
  /**
   * The provider fields follow the order of the ActivateTrustViewModel constructor's parameters.
   */
  private final Provider<Context> contextProvider;

  private final Provider<IdVerificationsApi> verificationsApiProvider;

  private final Provider<UserRepo> userRepoProvider;

  private final Provider<AppAnalytics> analyticsProvider;

  private final Provider<GetUserVerificationStatus> getUserVerificationStatusProvider;

  public ActivateTrustViewModel_Factory(Provider<Context> contextProvider,
      Provider<IdVerificationsApi> verificationsApiProvider, Provider<UserRepo> userRepoProvider,
      Provider<AppAnalytics> analyticsProvider,
      Provider<GetUserVerificationStatus> getUserVerificationStatusProvider) {
    this.contextProvider = contextProvider;
    this.verificationsApiProvider = verificationsApiProvider;
    this.userRepoProvider = userRepoProvider;
    this.analyticsProvider = analyticsProvider;
    this.getUserVerificationStatusProvider = getUserVerificationStatusProvider;
  }

  @Override
  public ActivateTrustViewModel get() {
    // All five providers are queried on each call, so every call builds a separate view model.
    return newInstance(contextProvider.get(), verificationsApiProvider.get(), userRepoProvider.get(), analyticsProvider.get(), getUserVerificationStatusProvider.get());
  }

  /**
   * Static counterpart of the constructor with no validation. A null provider only fails later,
   * when get() dereferences it.
   */
  public static ActivateTrustViewModel_Factory create(Provider<Context> contextProvider,
      Provider<IdVerificationsApi> verificationsApiProvider, Provider<UserRepo> userRepoProvider,
      Provider<AppAnalytics> analyticsProvider,
      Provider<GetUserVerificationStatus> getUserVerificationStatusProvider) {
    return new ActivateTrustViewModel_Factory(contextProvider, verificationsApiProvider, userRepoProvider, analyticsProvider, getUserVerificationStatusProvider);
  }

  /**
   * Builds the view model from values already in hand. get() goes through here, so both routes
   * share one constructor call.
   */
  public static ActivateTrustViewModel newInstance(Context context,
      IdVerificationsApi verificationsApi, UserRepo userRepo, AppAnalytics analytics,
      GetUserVerificationStatus getUserVerificationStatus) {
    return new ActivateTrustViewModel(context, verificationsApi, userRepo, analytics, getUserVerificationStatus);
  }
}
