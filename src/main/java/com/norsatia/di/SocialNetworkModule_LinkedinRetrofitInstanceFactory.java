/*
 * Builds a Retrofit through SocialNetworkModule's linkedinRetrofitInstance from a Gson and an
 * OkHttpClient. create() stores the two providers. Each get() pulls a value from both and passes
 * them to the static method, which delegates to the module singleton and checks the result for
 * null.
 */
package com.norsatia.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class SocialNetworkModule_LinkedinRetrofitInstanceFactory implements Factory<Retrofit> {
  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public SocialNetworkModule_LinkedinRetrofitInstanceFactory(Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Gson is resolved before the client on every call. This factory holds no Retrofit, so the
    // module is consulted each time.
    return linkedinRetrofitInstance(gsonProvider.get(), okHttpClientProvider.get());
  }

  public static SocialNetworkModule_LinkedinRetrofitInstanceFactory create(
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new SocialNetworkModule_LinkedinRetrofitInstanceFactory(gsonProvider, okHttpClientProvider);
  }

  public static Retrofit linkedinRetrofitInstance(Gson gson, OkHttpClient okHttpClient) {
    // A null Retrofit from the module triggers NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(SocialNetworkModule.INSTANCE.linkedinRetrofitInstance(gson, okHttpClient));
  }
}
