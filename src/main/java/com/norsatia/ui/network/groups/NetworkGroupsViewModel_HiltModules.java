/*
 * Two Dagger modules that together register NetworkGroupsViewModel. BindsModule puts the instance
 * into a map of ViewModel keyed by its class name, and KeyModule adds that same name to a set of
 * strings.
 */
package com.norsatia.ui.network.groups;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers NetworkGroupsViewModel with Hilt's view model map and key set.
 */
public final class NetworkGroupsViewModel_HiltModules {
  /**
   * The class only holds the nested modules and is never instantiated.
   */
  private NetworkGroupsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.norsatia.ui.network.groups.NetworkGroupsViewModel")
    public abstract ViewModel binds(NetworkGroupsViewModel vm);
  }

  @dagger.Module
  public final static class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // The same name as the map key in BindsModule.
      return "com.norsatia.ui.network.groups.NetworkGroupsViewModel";
    }
  }
}
