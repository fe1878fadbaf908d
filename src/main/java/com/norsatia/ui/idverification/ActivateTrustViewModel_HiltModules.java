/*
 * Declares two Dagger modules for ActivateTrustViewModel. KeyModule adds a class-name string to a
 * set of strings, and BindsModule puts the view model into a ViewModel map under a string key.
 */
package com.norsatia.ui.idverification;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ActivateTrustViewModel_HiltModules {
  private ActivateTrustViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.norsatia.ui.idverification.ActivateTrustViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key repeats the string KeyModule.provide returns, so the set entry and the map entry
     * point at the same view model. Keep the two identical.
     */
    @Binds
    @IntoMap
    @StringKey("com.norsatia.ui.idverification.ActivateTrustViewModel")
    public abstract ViewModel binds(ActivateTrustViewModel vm);
  }
}
