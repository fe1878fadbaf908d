/*
 * Creates an OrganisationsApi by passing a Retrofit, obtained from its provider, to
 * NetworkModule's organisatoinsApi method through the static helper of that name.
 */
package com.norsatia.di;

import com.norsatia.api.impls.OrganisationsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_OrganisatoinsApiFactory implements Factory<OrganisationsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_OrganisatoinsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OrganisationsApi get() {
    return organisatoinsApi(retrofitProvider.get());
  }

  public static NetworkModule_OrganisatoinsApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_OrganisatoinsApiFactory(retrofitProvider);
  }

  public static OrganisationsApi organisatoinsApi(Retrofit retrofit) {
    // The helper name is spelled as the module method is; renaming either side alone would break
    // this call.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.organisatoinsApi(retrofit));
  }
}
