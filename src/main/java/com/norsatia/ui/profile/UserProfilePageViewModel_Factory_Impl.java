/*
 * Adapts UserProfilePageViewModel_Factory to the UserProfilePageViewModel.Factory interface:
 * create(userId, isCurrentUser) passes both arguments straight to the delegate's get method, and
 * each static method wraps a new adapter in an InstanceFactory so it can be handed out as a
 * Provider.
 */
package com.norsatia.ui.profile;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class UserProfilePageViewModel_Factory_Impl implements UserProfilePageViewModel.Factory {
  private final UserProfilePageViewModel_Factory delegateFactory;

  UserProfilePageViewModel_Factory_Impl(UserProfilePageViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UserProfilePageViewModel create(String userId, boolean isCurrentUser) {
    return delegateFactory.get(userId, isCurrentUser);
  }

  public static Provider<UserProfilePageViewModel.Factory> create(
      UserProfilePageViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new UserProfilePageViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Builds the same adapter as create, but typed as dagger.internal.Provider.
   */
  public static dagger.internal.Provider<UserProfilePageViewModel.Factory> createFactoryProvider(
      UserProfilePageViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new UserProfilePageViewModel_Factory_Impl(delegateFactory));
  }
}
