/*
 * Dagger factory that builds a ConnectContactsDialogViewModel from a FriendsRepo. create wraps a
 * repository provider in a new factory, and get asks that provider for a repository and passes it
 * to newInstance, which calls the view model's constructor.
 */
package com.norsatia.ui.dialogs;

import com.norsatia.repositories.FriendsRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectContactsDialogViewModel_Factory implements Factory<ConnectContactsDialogViewModel> {
  private final Provider<FriendsRepo> friendsRepositoryProvider;

  public ConnectContactsDialogViewModel_Factory(Provider<FriendsRepo> friendsRepositoryProvider) {
    this.friendsRepositoryProvider = friendsRepositoryProvider;
  }

  @Override
  public ConnectContactsDialogViewModel get() {
    // The provider is asked again on each call, so each call yields a new view model with whatever
    // repository instance the provider's scope hands out.
    return newInstance(friendsRepositoryProvider.get());
  }

  public static ConnectContactsDialogViewModel_Factory create(
      Provider<FriendsRepo> friendsRepositoryProvider) {
    return new ConnectContactsDialogViewModel_Factory(friendsRepositoryProvider);
  }

  public static ConnectContactsDialogViewModel newInstance(FriendsRepo friendsRepository) {
    return new ConnectContactsDialogViewModel(friendsRepository);
  }
}
