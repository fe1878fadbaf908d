/*
 * Supplies a Retrofit from NetworkModule's rootRetrofitInstance by combining a Gson and an
 * OkHttpClient. create() stores the two providers. get() draws one value from each and delegates
 * to the static method, which calls the module singleton.
 */
package com.norsatia.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_RootRetrofitInstanceFactory implements Factory<Retrofit> {
  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_RootRetrofitInstanceFactory(Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Gson is resolved before the client. This factory keeps no result, so every call goes back to
    // the module for a Retrofit.
    return rootRetrofitInstance(gsonProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkModule_RootRetrofitInstanceFactory create(Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_RootRetrofitInstanceFactory(gsonProvider, okHttpClientProvider);
  }

  public static Retrofit rootRetrofitInstance(Gson gson, OkHttpClient okHttpClient) {
    // If the module returns null, the check throws NullPointerException here rather than letting a
    // null Retrofit reach the objects that depend on it.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.rootRetrofitInstance(gson, okHttpClient));
  }
}
