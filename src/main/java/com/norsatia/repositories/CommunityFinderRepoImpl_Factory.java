/*
 * Dagger Factory for CommunityFinderRepoImpl, which needs a CommunityFinderApi and a GroupsApiNew.
 * The providers are stored at construction and read only in get. get takes one value from each
 * provider and passes them to newInstance in that order, so every get call yields a new
 * repository. create is the static entry point that wraps both providers.
 */
package com.norsatia.repositories;

import com.norsatia.api.impls.CommunityFinderApi;
import com.norsatia.api.impls.GroupsApiNew;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunityFinderRepoImpl_Factory implements Factory<CommunityFinderRepoImpl> {
  private final Provider<CommunityFinderApi> communityFinderApiProvider;

  private final Provider<GroupsApiNew> groupsApiProvider;

  public CommunityFinderRepoImpl_Factory(Provider<CommunityFinderApi> communityFinderApiProvider,
      Provider<GroupsApiNew> groupsApiProvider) {
    this.communityFinderApiProvider = communityFinderApiProvider;
    this.groupsApiProvider = groupsApiProvider;
  }

  @Override
  public CommunityFinderRepoImpl get() {
    return newInstance(communityFinderApiProvider.get(), groupsApiProvider.get());
  }

  public static CommunityFinderRepoImpl_Factory create(
      Provider<CommunityFinderApi> communityFinderApiProvider,
      Provider<GroupsApiNew> groupsApiProvider) {
    return new CommunityFinderRepoImpl_Factory(communityFinderApiProvider, groupsApiProvider);
  }

  public static CommunityFinderRepoImpl newInstance(CommunityFinderApi communityFinderApi,
      GroupsApiNew groupsApi) {
    return new CommunityFinderRepoImpl(communityFinderApi, groupsApi);
  }
}
