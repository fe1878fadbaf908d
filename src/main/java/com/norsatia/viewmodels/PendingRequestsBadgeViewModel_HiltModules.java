/*
 * Registers PendingRequestsBadgeViewModel with the Hilt view model lookup through two modules.
 * BindsModule puts the class into a map of ViewModel keyed by its qualified name, and KeyModule
 * adds that same name to a set of strings.
 */
package com.norsatia.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PendingRequestsBadgeViewModel_HiltModules {
  private PendingRequestsBadgeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.norsatia.viewmodels.PendingRequestsBadgeViewModel")
    public abstract ViewModel binds(PendingRequestsBadgeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // The same text as the StringKey on binds above, so the set entry and the map key name one
      // class.
      return "com.norsatia.viewmodels.PendingRequestsBadgeViewModel";
    }
  }
}
