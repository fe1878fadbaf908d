/*
 * Builds FriendRequestsViewModel objects for Dagger. get() asks the context provider and the
 * repository provider for fresh values on each call and passes them to the constructor through
 * newInstance, so every call yields a new view model. create only wraps the two providers.
 */
package com.norsatia.ui.network.friends;

import android.content.Context;

import com.norsatia.repositories.FriendsRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FriendRequestsViewModel_Factory implements Factory<FriendRequestsViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<FriendsRepo> friendsRepoProvider;

  public FriendRequestsViewModel_Factory(Provider<Context> contextProvider,
      Provider<FriendsRepo> friendsRepoProvider) {
    this.contextProvider = contextProvider;
    this.friendsRepoProvider = friendsRepoProvider;
  }

  @Override
  public FriendRequestsViewModel get() {
    return newInstance(contextProvider.get(), friendsRepoProvider.get());
  }

  public static FriendRequestsViewModel_Factory create(Provider<Context> contextProvider,
      Provider<FriendsRepo> friendsRepoProvider) {
    return new FriendRequestsViewModel_Factory(contextProvider, friendsRepoProvider);
  }

  public static FriendRequestsViewModel newInstance(Context context, FriendsRepo friendsRepo) {
    return new FriendRequestsViewModel(context, friendsRepo);
  }
}
