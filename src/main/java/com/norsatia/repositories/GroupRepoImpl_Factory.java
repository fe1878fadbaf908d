/*
 * Builds GroupRepoImpl objects for dependency injection from a GroupsApiNew provider and a
 * SharedPreferences provider. Each get() resolves both providers in order and passes the results
 * to newInstance, so every call constructs a new repository. create only wraps the providers in a
 * factory, and newInstance builds a repository directly from ready values.
 */
package com.norsatia.repositories;

import android.content.SharedPreferences;

import com.norsatia.api.impls.GroupsApiNew;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupRepoImpl_Factory implements Factory<GroupRepoImpl> {
  private final Provider<GroupsApiNew> groupsNewApiProvider;

  private final Provider<SharedPreferences> sharedPrefsProvider;

  public GroupRepoImpl_Factory(Provider<GroupsApiNew> groupsNewApiProvider,
      Provider<SharedPreferences> sharedPrefsProvider) {
    this.groupsNewApiProvider = groupsNewApiProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public GroupRepoImpl get() {
    return newInstance(groupsNewApiProvider.get(), sharedPrefsProvider.get());
  }

  public static GroupRepoImpl_Factory create(Provider<GroupsApiNew> groupsNewApiProvider,
      Provider<SharedPreferences> sharedPrefsProvider) {
    return new GroupRepoImpl_Factory(groupsNewApiProvider, sharedPrefsProvider);
  }

  public static GroupRepoImpl newInstance(GroupsApiNew groupsNewApi,
      SharedPreferences sharedPrefs) {
    return new GroupRepoImpl(groupsNewApi, sharedPrefs);
  }
}
