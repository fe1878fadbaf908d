/*
 * Creates SearchForPrivateCareUseCase instances and wires in four repositories: care requests,
 * hubs, friends and groups. The constructor and create only keep the providers. get() resolves
 * each provider in that order and hands the results to newInstance, which calls the use case
 * constructor, so every get() returns a new use case built from what the providers give at that
 * moment.
 */
package com.norsatia.usecase;

import com.norsatia.repositories.CareRequestsRepo;
import com.norsatia.repositories.FriendsRepo;
import com.norsatia.repositories.GroupsRepo;
import com.norsatia.repositories.HubsRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchForPrivateCareUseCase_Factory implements Factory<SearchForPrivateCareUseCase> {
  private final Provider<CareRequestsRepo> careRequestsRepositoryProvider;

  private final Provider<HubsRepo> hubsRepoProvider;

  private final Provider<FriendsRepo> friendsRepositoryProvider;

  private final Provider<GroupsRepo> groupsRepoProvider;

  /**
   * The parameter order here, in create and in newInstance follows the use case constructor.
   * Because all four types differ, a swapped argument fails to compile instead of silently
   * miswiring a dependency.
   */
  public SearchForPrivateCareUseCase_Factory(
      Provider<CareRequestsRepo> careRequestsRepositoryProvider,
      Provider<HubsRepo> hubsRepoProvider, Provider<FriendsRepo> friendsRepositoryProvider,
      Provider<GroupsRepo> groupsRepoProvider) {
    this.careRequestsRepositoryProvider = careRequestsRepositoryProvider;
    this.hubsRepoProvider = hubsRepoProvider;
    this.friendsRepositoryProvider = friendsRepositoryProvider;
    this.groupsRepoProvider = groupsRepoProvider;
  }

  @Override
  public SearchForPrivateCareUseCase get() {
    return newInstance(careRequestsRepositoryProvider.get(), hubsRepoProvider.get(), friendsRepositoryProvider.get(), groupsRepoProvider.get());
  }

  public static SearchForPrivateCareUseCase_Factory create(
      Provider<CareRequestsRepo> careRequestsRepositoryProvider,
      Provider<HubsRepo> hubsRepoProvider, Provider<FriendsRepo> friendsRepositoryProvider,
      Provider<GroupsRepo> groupsRepoProvider) {
    return new SearchForPrivateCareUseCase_Factory(careRequestsRepositoryProvider, hubsRepoProvider, friendsRepositoryProvider, groupsRepoProvider);
  }

  /**
   * Builds the use case from repositories already at hand, bypassing the providers.
   */
  public static SearchForPrivateCareUseCase newInstance(CareRequestsRepo careRequestsRepository,
      HubsRepo hubsRepo, FriendsRepo friendsRepository, GroupsRepo groupsRepo) {
    return new SearchForPrivateCareUseCase(careRequestsRepository, hubsRepo, friendsRepository, groupsRepo);
  }
}
