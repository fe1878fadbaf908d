/*
 * Builds a GoogleMapsApiNew directly from an OkHttpClient and a Gson, each supplied by its own
 * provider, rather than from a shared Retrofit. Both values go to NetworkModule's
 * provideGoogleMapsApiNew method, and the OkHttpClient has the type
 * NetworkModule_ProvideOkHTTPClientFactory supplies.
 */
package com.norsatia.di;

import com.norsatia.data.source.cloud.GoogleMapsApiNew;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideGoogleMapsApiNewFactory implements Factory<GoogleMapsApiNew> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideGoogleMapsApiNewFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GoogleMapsApiNew get() {
    // The OkHttpClient is requested before the Gson, following argument order, and both are
    // fetched again on every call.
    return provideGoogleMapsApiNew(okHttpClientProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvideGoogleMapsApiNewFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    // The client provider comes first here, the reverse of NetworkModule_ProvideVirnaAiApiFactory,
    // so the two arguments must not be swapped.
    return new NetworkModule_ProvideGoogleMapsApiNewFactory(okHttpClientProvider, gsonProvider);
  }

  public static GoogleMapsApiNew provideGoogleMapsApiNew(OkHttpClient okHttpClient, Gson gson) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideGoogleMapsApiNew(okHttpClient, gson));
  }
}
