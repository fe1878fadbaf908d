/*
 * Creates a CareRequestsNewApi by fetching a Retrofit from its provider and passing it to
 * NetworkModule's careRequestsNewApi method through the static helper of the same name.
 */
package com.norsatia.di;

import com.norsatia.api.impls.CareRequestsNewApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_CareRequestsNewApiFactory implements Factory<CareRequestsNewApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_CareRequestsNewApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CareRequestsNewApi get() {
    return careRequestsNewApi(retrofitProvider.get());
  }

  public static NetworkModule_CareRequestsNewApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_CareRequestsNewApiFactory(retrofitProvider);
  }

  /**
   * Being static, this lets the same construction run with a Retrofit already in hand; a null from
   * the module raises a NullPointerException.
   */
  public static CareRequestsNewApi careRequestsNewApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.careRequestsNewApi(retrofit));
  }
}
