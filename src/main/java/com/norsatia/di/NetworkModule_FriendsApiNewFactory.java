/*
 * Creates a FriendsNewApi by taking a Retrofit from its provider and calling NetworkModule's
 * friendsApiNew method, with get() delegating to the matching static helper.
 */
package com.norsatia.di;

import com.norsatia.api.impls.FriendsNewApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_FriendsApiNewFactory implements Factory<FriendsNewApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_FriendsApiNewFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FriendsNewApi get() {
    return friendsApiNew(retrofitProvider.get());
  }

  public static NetworkModule_FriendsApiNewFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_FriendsApiNewFactory(retrofitProvider);
  }

  public static FriendsNewApi friendsApiNew(Retrofit retrofit) {
    // A null from the module is turned into a NullPointerException rather than returned.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.friendsApiNew(retrofit));
  }
}
