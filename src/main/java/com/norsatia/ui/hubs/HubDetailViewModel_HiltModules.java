/*
 * Declares two Dagger modules for HubDetailViewModel. KeyModule adds a class-name string to a set
 * of strings, and BindsModule places the view model into a ViewModel map under a string key.
 */
package com.norsatia.ui.hubs;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HubDetailViewModel_HiltModules {
  private HubDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.norsatia.ui.hubs.HubDetailViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key is the same string KeyModule.provide returns, so the set entry and the map entry
     * name the same view model. Changing one without the other makes them disagree.
     */
    @Binds
    @IntoMap
    @StringKey("com.norsatia.ui.hubs.HubDetailViewModel")
    public abstract ViewModel binds(HubDetailViewModel vm);
  }
}
