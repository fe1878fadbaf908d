/*
 * Builds a VirnaAiApi from a Gson and an OkHttpClient, each supplied by its own provider, by
 * passing them to NetworkModule's provideVirnaAiApi method without going through Retrofit.
 */
package com.norsatia.di;

import com.norsatia.data.source.cloud.VirnaAiApi;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideVirnaAiApiFactory implements Factory<VirnaAiApi> {
  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideVirnaAiApiFactory(Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public VirnaAiApi get() {
    // Gson is fetched before the client, and both lookups repeat on every call because only the
    // providers are stored.
    return provideVirnaAiApi(gsonProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideVirnaAiApiFactory create(Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    // Gson is the first parameter and the client the second, the reverse of the Google Maps
    // factory, so callers must keep that order.
    return new NetworkModule_ProvideVirnaAiApiFactory(gsonProvider, okHttpClientProvider);
  }

  public static VirnaAiApi provideVirnaAiApi(Gson gson, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideVirnaAiApi(gson, okHttpClient));
  }
}
