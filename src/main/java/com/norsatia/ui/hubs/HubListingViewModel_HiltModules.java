/*
 * Declares two Dagger modules for HubListingViewModel. KeyModule adds a class-name string to a set
 * of strings, and BindsModule puts the view model into a ViewModel map under a string key.
 */
package com.norsatia.ui.hubs;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HubListingViewModel_HiltModules {
  private HubListingViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.norsatia.ui.hubs.HubListingViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key matches the string from KeyModule.provide, so the set entry and the map entry refer
     * to the same view model. Both must change together.
     */
    @Binds
    @IntoMap
    @StringKey("com.norsatia.ui.hubs.HubListingViewModel")
    public abstract ViewModel binds(HubListingViewModel vm);
  }
}
