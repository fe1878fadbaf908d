/*
 * Produces an IdVerificationsApi by fetching a Retrofit from its provider and calling
 * NetworkModule's idVerificationsApi method, with get() and the static idVerificationsApi helper
 * following one path.
 */
package com.norsatia.di;

import com.norsatia.api.impls.IdVerificationsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_IdVerificationsApiFactory implements Factory<IdVerificationsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_IdVerificationsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IdVerificationsApi get() {
    // Each call asks the provider again and constructs through the module again, because only the
    // provider is stored.
    return idVerificationsApi(retrofitProvider.get());
  }

  public static NetworkModule_IdVerificationsApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_IdVerificationsApiFactory(retrofitProvider);
  }

  public static IdVerificationsApi idVerificationsApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.idVerificationsApi(retrofit));
  }
}
