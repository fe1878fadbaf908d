/*
 * Provides UnsplashEndpoints by handing a Gson and an OkHttpClient to NetworkModule's
 * unsplashEndpoints. The factory holds only the two providers given to create(). Each get()
 * resolves them and forwards the values through the static method, which rejects a null result
 * from the module.
 */
package com.norsatia.di;

import com.norsatia.unsplashsdk.data.UnsplashEndpoints;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_UnsplashEndpointsFactory implements Factory<UnsplashEndpoints> {
  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_UnsplashEndpointsFactory(Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public UnsplashEndpoints get() {
    // The Gson provider is resolved before the OkHttpClient provider. No instance is kept, so
    // repeated calls each invoke the module.
    return unsplashEndpoints(gsonProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkModule_UnsplashEndpointsFactory create(Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_UnsplashEndpointsFactory(gsonProvider, okHttpClientProvider);
  }

  public static UnsplashEndpoints unsplashEndpoints(Gson gson, OkHttpClient okHttpClient) {
    // Callers with both values in hand can call this static method directly. A null return from
    // the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.unsplashEndpoints(gson, okHttpClient));
  }
}
