/*
 * Supplies LinkedinServiceApi by giving a Retrofit to SocialNetworkModule's linkedinServiceApi.
 * The input is whatever Retrofit provider create() was given. get() resolves it on each call and
 * delegates.
 */
package com.norsatia.di;

import com.norsatia.api.impls.socials.LinkedinServiceApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SocialNetworkModule_LinkedinServiceApiFactory implements Factory<LinkedinServiceApi> {
  private final Provider<Retrofit> retrofitProvider;

  public SocialNetworkModule_LinkedinServiceApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LinkedinServiceApi get() {
    // The provider is resolved lazily at call time, so no Retrofit is built until an API object is
    // requested.
    return linkedinServiceApi(retrofitProvider.get());
  }

  public static SocialNetworkModule_LinkedinServiceApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SocialNetworkModule_LinkedinServiceApiFactory(retrofitProvider);
  }

  public static LinkedinServiceApi linkedinServiceApi(Retrofit retrofit) {
    // The module's result must be non-null, or NullPointerException is thrown.
    return Preconditions.checkNotNullFromProvides(SocialNetworkModule.INSTANCE.linkedinServiceApi(retrofit));
  }
}
