/*
 * Provides VerifyServiceApi from a Retrofit through NetworkModule's verifyServiceApi. create()
 * captures the Retrofit provider it is given. get() resolves that provider each time and forwards
 * the Retrofit to the module singleton.
 */
package com.norsatia.di;

import com.norsatia.api.impls.socials.VerifyServiceApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_VerifyServiceApiFactory implements Factory<VerifyServiceApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_VerifyServiceApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VerifyServiceApi get() {
    // The Retrofit is resolved on each call, and this factory does not keep the API object it
    // returns.
    return verifyServiceApi(retrofitProvider.get());
  }

  public static NetworkModule_VerifyServiceApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_VerifyServiceApiFactory(retrofitProvider);
  }

  public static VerifyServiceApi verifyServiceApi(Retrofit retrofit) {
    // Usable without a factory instance. A null from the module throws NullPointerException
    // instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.verifyServiceApi(retrofit));
  }
}
