/*
 * Builds ProfileBadgesListViewModel objects for a user id passed at runtime, combined with a
 * badges use case from a provider. create wraps a given provider in a new factory, and newInstance
 * calls the constructor directly.
 */
package com.norsatia.viewmodels;

import com.norsatia.usecase.UserBadgesUseCase;

import javax.inject.Provider;

public final class ProfileBadgesListViewModel_Factory {
  private final Provider<UserBadgesUseCase> userBadgesUseCaseProvider;

  public ProfileBadgesListViewModel_Factory(
      Provider<UserBadgesUseCase> userBadgesUseCaseProvider) {
    this.userBadgesUseCaseProvider = userBadgesUseCaseProvider;
  }

  public ProfileBadgesListViewModel get(String userId) {
    // The use case provider is queried on every call, and the user id is passed through unchanged.
    return newInstance(userId, userBadgesUseCaseProvider.get());
  }

  public static ProfileBadgesListViewModel_Factory create(
      Provider<UserBadgesUseCase> userBadgesUseCaseProvider) {
    return new ProfileBadgesListViewModel_Factory(userBadgesUseCaseProvider);
  }

  public static ProfileBadgesListViewModel newInstance(String userId,
      UserBadgesUseCase userBadgesUseCase) {
    return new ProfileBadgesListViewModel(userId, userBadgesUseCase);
  }
}
