/*
 * Supplies SendFriendshipRequestUseCase, whose only dependency is the friends repository. get()
 * asks the stored provider for the repository and passes it to newInstance, so every call gives a
 * new use case.
 */
package com.norsatia.usecase;

import com.norsatia.repositories.FriendsRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendFriendshipRequestUseCase_Factory implements Factory<SendFriendshipRequestUseCase> {
  private final Provider<FriendsRepo> friendsRepositoryProvider;

  public SendFriendshipRequestUseCase_Factory(
      Provider<FriendsRepo> friendsRepositoryProvider) {
    this.friendsRepositoryProvider = friendsRepositoryProvider;
  }

  @Override
  public SendFriendshipRequestUseCase get() {
    return newInstance(friendsRepositoryProvider.get());
  }

  public static SendFriendshipRequestUseCase_Factory create(
      Provider<FriendsRepo> friendsRepositoryProvider) {
    return new SendFriendshipRequestUseCase_Factory(friendsRepositoryProvider);
  }

  /**
   * Direct construction path that takes the repository itself instead of a provider.
   */
  public static SendFriendshipRequestUseCase newInstance(FriendsRepo friendsRepository) {
    return new SendFriendshipRequestUseCase(friendsRepository);
  }
}
