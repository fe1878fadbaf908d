/*
 * Produces the ToughClicksApi binding from a Gson and an OkHttpClient through NetworkModule's
 * toughClicksApi. This binding takes no Retrofit input, so the module receives the raw converter
 * and client. get() resolves both providers on each call and passes them on.
 */
package com.norsatia.di;

import com.norsatia.api.impls.ToughClicksApi;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ToughClicksApiFactory implements Factory<ToughClicksApi> {
  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ToughClicksApiFactory(Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ToughClicksApi get() {
    // Both dependencies are fetched fresh from their providers on each call, and the returned API
    // object is not retained by this factory.
    return toughClicksApi(gsonProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkModule_ToughClicksApiFactory create(Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ToughClicksApiFactory(gsonProvider, okHttpClientProvider);
  }

  public static ToughClicksApi toughClicksApi(Gson gson, OkHttpClient okHttpClient) {
    // The module's result passes through a null check, which throws NullPointerException instead
    // of returning null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.toughClicksApi(gson, okHttpClient));
  }
}
