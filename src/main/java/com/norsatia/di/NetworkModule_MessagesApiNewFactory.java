/*
 * Supplies a MessagesApiNew by handing a Retrofit from its provider to NetworkModule's
 * messagesApiNew method, with get() delegating to the static helper.
 */
package com.norsatia.di;

import com.norsatia.api.impls.MessagesApiNew;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_MessagesApiNewFactory implements Factory<MessagesApiNew> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_MessagesApiNewFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MessagesApiNew get() {
    return messagesApiNew(retrofitProvider.get());
  }

  public static NetworkModule_MessagesApiNewFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_MessagesApiNewFactory(retrofitProvider);
  }

  public static MessagesApiNew messagesApiNew(Retrofit retrofit) {
    // Usable without a factory instance when a Retrofit is already available, and it throws a
    // NullPointerException on a null module result.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.messagesApiNew(retrofit));
  }
}
