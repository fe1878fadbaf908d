/*
 * Builds a CommunityFinderApi from a Retrofit, obtained from the provider on each get() and passed
 * to NetworkModule's communityFinderApi method by way of the static helper.
 */
package com.norsatia.di;

import com.norsatia.api.impls.CommunityFinderApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_CommunityFinderApiFactory implements Factory<CommunityFinderApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_CommunityFinderApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommunityFinderApi get() {
    return communityFinderApi(retrofitProvider.get());
  }

  public static NetworkModule_CommunityFinderApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_CommunityFinderApiFactory(retrofitProvider);
  }

  public static CommunityFinderApi communityFinderApi(Retrofit retrofit) {
    // checkNotNullFromProvides rejects a null from the module with a NullPointerException, so
    // callers of this helper can rely on a non-null CommunityFinderApi.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.communityFinderApi(retrofit));
  }
}
