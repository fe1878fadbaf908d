/*
 * Provides InstagramServiceApi by passing a Retrofit to SocialNetworkModule's instagramServiceApi.
 * The Retrofit comes from whichever provider create() received, and get() resolves it afresh
 * before each delegation.
 */
package com.norsatia.di;

import com.norsatia.api.impls.socials.InstagramServiceApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SocialNetworkModule_InstagramServiceApiFactory implements Factory<InstagramServiceApi> {
  private final Provider<Retrofit> retrofitProvider;

  public SocialNetworkModule_InstagramServiceApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InstagramServiceApi get() {
    // Resolving the provider here, rather than in the constructor, defers creating the Retrofit
    // until an API object is requested.
    return instagramServiceApi(retrofitProvider.get());
  }

  public static SocialNetworkModule_InstagramServiceApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SocialNetworkModule_InstagramServiceApiFactory(retrofitProvider);
  }

  public static InstagramServiceApi instagramServiceApi(Retrofit retrofit) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(SocialNetworkModule.INSTANCE.instagramServiceApi(retrofit));
  }
}
