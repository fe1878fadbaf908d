/*
 * Supplies HubsRepoImpl objects for dependency injection from providers of HubsApi and
 * GroupsApiNew. get() resolves both providers on each call and hands the results to newInstance,
 * which runs the constructor, so no instance is cached here. create only stores the two providers.
 */
package com.norsatia.repositories;

import com.norsatia.api.impls.GroupsApiNew;
import com.norsatia.api.impls.HubsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HubsRepoImpl_Factory implements Factory<HubsRepoImpl> {
  private final Provider<HubsApi> hubsApiProvider;

  private final Provider<GroupsApiNew> groupsApiProvider;

  public HubsRepoImpl_Factory(Provider<HubsApi> hubsApiProvider,
      Provider<GroupsApiNew> groupsApiProvider) {
    this.hubsApiProvider = hubsApiProvider;
    this.groupsApiProvider = groupsApiProvider;
  }

  @Override
  public HubsRepoImpl get() {
    return newInstance(hubsApiProvider.get(), groupsApiProvider.get());
  }

  public static HubsRepoImpl_Factory create(Provider<HubsApi> hubsApiProvider,
      Provider<GroupsApiNew> groupsApiProvider) {
    return new HubsRepoImpl_Factory(hubsApiProvider, groupsApiProvider);
  }

  public static HubsRepoImpl newInstance(HubsApi hubsApi, GroupsApiNew groupsApiNew) {
    return new HubsRepoImpl(hubsApi, groupsApiNew);
  }
}
