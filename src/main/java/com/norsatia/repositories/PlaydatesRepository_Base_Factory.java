/*
 * Supplies PlaydatesRepository.Base objects from a PlaydatesNewApi provider and a UserRepo
 * provider. get() resolves both on every call and builds a new Base through newInstance; create
 * just stores the providers.
 */
package com.norsatia.repositories;

import com.norsatia.api.impls.PlaydatesNewApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlaydatesRepository_Base_Factory
    implements Factory<PlaydatesRepository.Base> {
  private final Provider<PlaydatesNewApi> apiProvider;

  /**
   * Declared by the UserRepo interface, so the bound implementation is what Base receives.
   */
  private final Provider<UserRepo> usersRepoProvider;

  public PlaydatesRepository_Base_Factory(Provider<PlaydatesNewApi> apiProvider,
      Provider<UserRepo> usersRepoProvider) {
    this.apiProvider = apiProvider;
    this.usersRepoProvider = usersRepoProvider;
  }

  @Override
  public PlaydatesRepository.Base get() {
    return newInstance(apiProvider.get(), usersRepoProvider.get());
  }

  public static PlaydatesRepository_Base_Factory create(Provider<PlaydatesNewApi> apiProvider,
      Provider<UserRepo> usersRepoProvider) {
    return new PlaydatesRepository_Base_Factory(apiProvider, usersRepoProvider);
  }

  public static PlaydatesRepository.Base newInstance(PlaydatesNewApi api, UserRepo usersRepo) {
    return new PlaydatesRepository.Base(api, usersRepo);
  }
}
