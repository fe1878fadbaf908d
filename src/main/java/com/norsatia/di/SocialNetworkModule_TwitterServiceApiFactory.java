/*
 * Provides TwitterServiceApi by passing a Retrofit to SocialNetworkModule's twitterServiceApi.
 * create() captures the Retrofit provider, and each get() resolves it before delegating to the
 * module singleton.
 */
package com.norsatia.di;

import com.norsatia.api.impls.socials.TwitterServiceApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SocialNetworkModule_TwitterServiceApiFactory implements Factory<TwitterServiceApi> {
  private final Provider<Retrofit> retrofitProvider;

  public SocialNetworkModule_TwitterServiceApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TwitterServiceApi get() {
    // The provider is resolved only when an API object is requested, and each request reaches the
    // module again.
    return twitterServiceApi(retrofitProvider.get());
  }

  public static SocialNetworkModule_TwitterServiceApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SocialNetworkModule_TwitterServiceApiFactory(retrofitProvider);
  }

  public static TwitterServiceApi twitterServiceApi(Retrofit retrofit) {
    // Throws NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(SocialNetworkModule.INSTANCE.twitterServiceApi(retrofit));
  }
}
