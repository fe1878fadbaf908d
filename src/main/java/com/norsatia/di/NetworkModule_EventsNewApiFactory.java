/*
 * Supplies an EventsApi by passing a Retrofit from its provider to NetworkModule's eventsNewApi
 * method, with get() going through the static eventsNewApi helper.
 */
package com.norsatia.di;

import com.norsatia.data.source.cloud.EventsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_EventsNewApiFactory implements Factory<EventsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_EventsNewApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EventsApi get() {
    // The helper's name differs from the returned type, but it yields an EventsApi, which is what
    // this factory is declared to provide.
    return eventsNewApi(retrofitProvider.get());
  }

  public static NetworkModule_EventsNewApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_EventsNewApiFactory(retrofitProvider);
  }

  public static EventsApi eventsNewApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.eventsNewApi(retrofit));
  }
}
