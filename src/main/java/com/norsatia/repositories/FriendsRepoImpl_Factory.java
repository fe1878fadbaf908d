/*
 * Dagger Factory that builds FriendsRepoImpl from a FriendsNewApi and a UsersNewApi. get draws one
 * value from each provider per call and passes them to newInstance with the friends api first, so
 * every call yields a fresh repository. create wraps the two providers in a new factory.
 */
package com.norsatia.repositories;

import com.norsatia.api.impls.FriendsNewApi;
import com.norsatia.api.impls.UsersNewApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FriendsRepoImpl_Factory implements Factory<FriendsRepoImpl> {
  private final Provider<FriendsNewApi> friendsApiProvider;

  private final Provider<UsersNewApi> userApiProvider;

  public FriendsRepoImpl_Factory(Provider<FriendsNewApi> friendsApiProvider,
      Provider<UsersNewApi> userApiProvider) {
    this.friendsApiProvider = friendsApiProvider;
    this.userApiProvider = userApiProvider;
  }

  @Override
  public FriendsRepoImpl get() {
    return newInstance(friendsApiProvider.get(), userApiProvider.get());
  }

  public static FriendsRepoImpl_Factory create(Provider<FriendsNewApi> friendsApiProvider,
      Provider<UsersNewApi> userApiProvider) {
    return new FriendsRepoImpl_Factory(friendsApiProvider, userApiProvider);
  }

  public static FriendsRepoImpl newInstance(FriendsNewApi friendsApi, UsersNewApi userApi) {
    return new FriendsRepoImpl(friendsApi, userApi);
  }
}
