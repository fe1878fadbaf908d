/*
 * Registers FriendRequestsViewModel with Hilt through two Dagger modules. BindsModule puts the
 * view model into a ViewModel map under its full class name, and KeyModule adds the same name to a
 * set of strings, so the two literals must stay identical. Private constructors keep every class
 * here from being instantiated.
 */
package com.norsatia.ui.network.friends;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FriendRequestsViewModel_HiltModules {
  private FriendRequestsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.norsatia.ui.network.friends.FriendRequestsViewModel")
    public abstract ViewModel binds(FriendRequestsViewModel vm);
  }

  @dagger.Module
  public final static class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.norsatia.ui.network.friends.FriendRequestsViewModel";
    }
  }
}
