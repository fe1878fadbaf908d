/*
 * Builds GetCurrentUserVerificationStatusDelegate objects for Dagger from a provider of
 * GetUserVerificationStatus. get asks the provider for a use case and passes it to newInstance,
 * which holds the only constructor call. create is a static shorthand for the constructor.
 */
package com.norsatia.viewmodels;

import com.norsatia.usecase.GetUserVerificationStatus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCurrentUserVerificationStatusDelegate_Factory implements Factory<GetCurrentUserVerificationStatusDelegate> {
  private final Provider<GetUserVerificationStatus> getUserVerificationStatusProvider;

  public GetCurrentUserVerificationStatusDelegate_Factory(
      Provider<GetUserVerificationStatus> getUserVerificationStatusProvider) {
    this.getUserVerificationStatusProvider = getUserVerificationStatusProvider;
  }

  @Override
  public GetCurrentUserVerificationStatusDelegate get() {
    // Each call makes a new delegate. Whether delegates share one use case depends on how the
    // provider is scoped, not on this class.
    return newInstance(getUserVerificationStatusProvider.get());
  }

  public static GetCurrentUserVerificationStatusDelegate_Factory create(
      Provider<GetUserVerificationStatus> getUserVerificationStatusProvider) {
    return new GetCurrentUserVerificationStatusDelegate_Factory(getUserVerificationStatusProvider);
  }

  /**
   * Static, so it can be called with a use case passed in directly, without any provider.
   */
  public static GetCurrentUserVerificationStatusDelegate newInstance(
      GetUserVerificationStatus getUserVerificationStatus) {
    return new GetCurrentUserVerificationStatusDelegate(getUserVerificationStatus);
  }
}
