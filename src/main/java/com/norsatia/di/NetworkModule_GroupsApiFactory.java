/*
 * Provides a GroupsApiNew by feeding a Retrofit from its provider into NetworkModule's groupsApi
 * method via the static groupsApi helper.
 */
package com.norsatia.di;

import com.norsatia.api.impls.GroupsApiNew;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_GroupsApiFactory implements Factory<GroupsApiNew> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_GroupsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GroupsApiNew get() {
    // The Retrofit is looked up on each call, and the module method runs each time as well.
    return groupsApi(retrofitProvider.get());
  }

  public static NetworkModule_GroupsApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_GroupsApiFactory(retrofitProvider);
  }

  public static GroupsApiNew groupsApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.groupsApi(retrofit));
  }
}
