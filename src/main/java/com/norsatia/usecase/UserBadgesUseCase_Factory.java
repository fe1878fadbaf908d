/*
 * Builds UserBadgesUseCase around the user repository. The repository is taken from the stored
 * provider at each get() and passed to newInstance, so every call returns a new use case.
 */
package com.norsatia.usecase;

import com.norsatia.repositories.UserRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserBadgesUseCase_Factory implements Factory<UserBadgesUseCase> {
  private final Provider<UserRepo> userRepositoryProvider;

  public UserBadgesUseCase_Factory(Provider<UserRepo> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UserBadgesUseCase get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static UserBadgesUseCase_Factory create(Provider<UserRepo> userRepositoryProvider) {
    return new UserBadgesUseCase_Factory(userRepositoryProvider);
  }

  /**
   * Bypasses the provider when a repository instance is already at hand.
   */
  public static UserBadgesUseCase newInstance(UserRepo userRepository) {
    return new UserBadgesUseCase(userRepository);
  }
}
