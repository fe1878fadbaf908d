/*
 * Builds NetworkGroupsViewModel for Dagger: get() asks the provider for a JoinGroupUseCase and
 * passes it to newInstance, which calls the constructor.
 */
package com.norsatia.ui.network.groups;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkGroupsViewModel_Factory implements Factory<NetworkGroupsViewModel> {
  private final Provider<JoinGroupUseCase> joinGroupUseCaseProvider;

  public NetworkGroupsViewModel_Factory(Provider<JoinGroupUseCase> joinGroupUseCaseProvider) {
    this.joinGroupUseCaseProvider = joinGroupUseCaseProvider;
  }

  @Override
  public NetworkGroupsViewModel get() {
    // A new view model is built on every get(); nothing is cached here.
    return newInstance(joinGroupUseCaseProvider.get());
  }

  public static NetworkGroupsViewModel_Factory create(
      Provider<JoinGroupUseCase> joinGroupUseCaseProvider) {
    return new NetworkGroupsViewModel_Factory(joinGroupUseCaseProvider);
  }

  public static NetworkGroupsViewModel newInstance(JoinGroupUseCase joinGroupUseCase) {
    return new NetworkGroupsViewModel(joinGroupUseCase);
  }
}
