/*
 * Supplies a Retrofit through SocialNetworkModule's instagramRetrofitInstance, which takes a Gson
 * and an OkHttpClient. It follows the same shape as the other Retrofit factories but delegates to
 * the social module singleton. get() resolves both providers and forwards the values on each call.
 */
package com.norsatia.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class SocialNetworkModule_InstagramRetrofitInstanceFactory implements Factory<Retrofit> {
  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public SocialNetworkModule_InstagramRetrofitInstanceFactory(Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Both providers are resolved on every call, Gson first. No Retrofit is cached, so each call
    // reaches the module again.
    return instagramRetrofitInstance(gsonProvider.get(), okHttpClientProvider.get());
  }

  public static SocialNetworkModule_InstagramRetrofitInstanceFactory create(
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new SocialNetworkModule_InstagramRetrofitInstanceFactory(gsonProvider, okHttpClientProvider);
  }

  public static Retrofit instagramRetrofitInstance(Gson gson, OkHttpClient okHttpClient) {
    // A null result from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(SocialNetworkModule.INSTANCE.instagramRetrofitInstance(gson, okHttpClient));
  }
}
