/*
 * Builds ChooseGroupForEventViewModel instances for Dagger. Each get() asks the stored provider
 * for a GroupsRepo and passes it to a new view model. create wraps a provider in a factory, and
 * newInstance builds a view model directly from a repository already in hand.
 */
package com.norsatia.ui.dialogs.choose_group;

import com.norsatia.repositories.GroupsRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseGroupForEventViewModel_Factory implements Factory<ChooseGroupForEventViewModel> {
  private final Provider<GroupsRepo> groupsRepoProvider;

  public ChooseGroupForEventViewModel_Factory(Provider<GroupsRepo> groupsRepoProvider) {
    this.groupsRepoProvider = groupsRepoProvider;
  }

  @Override
  public ChooseGroupForEventViewModel get() {
    return newInstance(groupsRepoProvider.get());
  }

  public static ChooseGroupForEventViewModel_Factory create(
      Provider<GroupsRepo> groupsRepoProvider) {
    return new ChooseGroupForEventViewModel_Factory(groupsRepoProvider);
  }

  public static ChooseGroupForEventViewModel newInstance(GroupsRepo groupsRepo) {
    return new ChooseGroupForEventViewModel(groupsRepo);
  }
}
