/*
 * Registers PendingRequestsViewModel with the Hilt view model lookup. BindsModule maps the class
 * into the ViewModel map under its qualified name, and KeyModule adds that name to the set of
 * keys.
 */
package com.norsatia.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PendingRequestsViewModel_HiltModules {
  private PendingRequestsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.norsatia.viewmodels.PendingRequestsViewModel")
    public abstract ViewModel binds(PendingRequestsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string equals the StringKey on binds above, so the key set and the map entry refer to
      // the same class.
      return "com.norsatia.viewmodels.PendingRequestsViewModel";
    }
  }
}
