/*
 * Supplies UsersNewApi by passing one Retrofit to NetworkModule's userApiNew. The only input is
 * whichever Retrofit provider create() received. get() resolves it on every call and delegates to
 * the static method.
 */
package com.norsatia.di;

import com.norsatia.api.impls.UsersNewApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_UserApiNewFactory implements Factory<UsersNewApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_UserApiNewFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UsersNewApi get() {
    // Each call resolves the Retrofit provider and asks the module for a new API object, since
    // nothing is stored here.
    return userApiNew(retrofitProvider.get());
  }

  public static NetworkModule_UserApiNewFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_UserApiNewFactory(retrofitProvider);
  }

  public static UsersNewApi userApiNew(Retrofit retrofit) {
    // The check throws NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.userApiNew(retrofit));
  }
}
