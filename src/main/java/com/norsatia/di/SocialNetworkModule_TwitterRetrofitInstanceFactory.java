/*
 * Supplies a Retrofit through SocialNetworkModule's twitterRetrofitInstance, which takes only an
 * OkHttpClient and no Gson, unlike the other Retrofit factories here. get() resolves the client
 * provider and forwards the client on each call.
 */
package com.norsatia.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class SocialNetworkModule_TwitterRetrofitInstanceFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public SocialNetworkModule_TwitterRetrofitInstanceFactory(
      Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The client is resolved anew on every call, and the returned Retrofit is not stored here.
    return twitterRetrofitInstance(okHttpClientProvider.get());
  }

  public static SocialNetworkModule_TwitterRetrofitInstanceFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new SocialNetworkModule_TwitterRetrofitInstanceFactory(okHttpClientProvider);
  }

  public static Retrofit twitterRetrofitInstance(OkHttpClient okHttpClient) {
    // A null from the module raises NullPointerException instead of being passed to dependents.
    return Preconditions.checkNotNullFromProvides(SocialNetworkModule.INSTANCE.twitterRetrofitInstance(okHttpClient));
  }
}
