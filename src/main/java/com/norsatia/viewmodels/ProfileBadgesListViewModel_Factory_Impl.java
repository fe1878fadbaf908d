/*
 * Bridges the profile badges view model's assisted Factory interface to
 * ProfileBadgesListViewModel_Factory by forwarding the user id. Both static helpers put a new
 * adapter inside a provider that keeps returning that same adapter.
 */
package com.norsatia.viewmodels;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ProfileBadgesListViewModel_Factory_Impl implements ProfileBadgesListViewModel.Factory {
  private final ProfileBadgesListViewModel_Factory delegateFactory;

  ProfileBadgesListViewModel_Factory_Impl(ProfileBadgesListViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ProfileBadgesListViewModel create(String userId) {
    // Each call produces a separate view model; the adapter itself keeps only the delegate
    // reference.
    return delegateFactory.get(userId);
  }

  public static Provider<ProfileBadgesListViewModel.Factory> create(
      ProfileBadgesListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ProfileBadgesListViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ProfileBadgesListViewModel.Factory> createFactoryProvider(
      ProfileBadgesListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ProfileBadgesListViewModel_Factory_Impl(delegateFactory));
  }
}
