/*
 * Supplies a ChannelsApi by handing a Retrofit taken from its provider to NetworkModule's
 * channelsApi method, with get() relying entirely on the static channelsApi helper.
 */
package com.norsatia.di;

import com.norsatia.data.source.cloud.ChannelsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ChannelsApiFactory implements Factory<ChannelsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ChannelsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChannelsApi get() {
    // Each call repeats the provider lookup and the module call, since the factory stores only the
    // provider.
    return channelsApi(retrofitProvider.get());
  }

  public static NetworkModule_ChannelsApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ChannelsApiFactory(retrofitProvider);
  }

  public static ChannelsApi channelsApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.channelsApi(retrofit));
  }
}
