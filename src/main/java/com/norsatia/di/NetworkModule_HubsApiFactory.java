/*
 * Builds a HubsApi by passing a Retrofit, fetched from its provider, to NetworkModule's hubsApi
 * method through the static hubsApi helper.
 */
package com.norsatia.di;

import com.norsatia.api.impls.HubsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_HubsApiFactory implements Factory<HubsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_HubsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HubsApi get() {
    return hubsApi(retrofitProvider.get());
  }

  public static NetworkModule_HubsApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_HubsApiFactory(retrofitProvider);
  }

  public static HubsApi hubsApi(Retrofit retrofit) {
    // If the module returns null, a NullPointerException is thrown here instead of injecting null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.hubsApi(retrofit));
  }
}
