/*
 * Provides a PlaydatesNewApi by taking a Retrofit from its provider and passing it to
 * NetworkModule's playdatesApi method, with get() going through the static playdatesApi helper.
 */
package com.norsatia.di;

import com.norsatia.api.impls.PlaydatesNewApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_PlaydatesApiFactory implements Factory<PlaydatesNewApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_PlaydatesApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PlaydatesNewApi get() {
    return playdatesApi(retrofitProvider.get());
  }

  public static NetworkModule_PlaydatesApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_PlaydatesApiFactory(retrofitProvider);
  }

  public static PlaydatesNewApi playdatesApi(Retrofit retrofit) {
    // A null from the module is turned into a NullPointerException rather than passed on.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.playdatesApi(retrofit));
  }
}
