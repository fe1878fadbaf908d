/*
 * Turns a Retrofit instance from its provider into an AppSettingsApi by calling NetworkModule's
 * appSettingsApi method, with get() delegating to the static appSettingsApi helper.
 */
package com.norsatia.di;

import com.norsatia.api.impls.AppSettingsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_AppSettingsApiFactory implements Factory<AppSettingsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_AppSettingsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppSettingsApi get() {
    // Retrofit is requested on every call, so whether instances are shared depends on the provider
    // given to create, not on this class.
    return appSettingsApi(retrofitProvider.get());
  }

  public static NetworkModule_AppSettingsApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_AppSettingsApiFactory(retrofitProvider);
  }

  public static AppSettingsApi appSettingsApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.appSettingsApi(retrofit));
  }
}
