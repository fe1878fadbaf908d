/*
 * Registers LocationSearchWithSuggestionsViewModel under its fully qualified class name through
 * two multibinding modules. KeyModule adds that name to a set of strings. BindsModule puts the
 * view model into a map of ViewModel keyed by the same string.
 */
package com.norsatia.ui.locationsuggestion;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LocationSearchWithSuggestionsViewModel_HiltModules {
  private LocationSearchWithSuggestionsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Kept identical to the StringKey in BindsModule, so that both bindings name the view model
      // the same way.
      return "com.norsatia.ui.locationsuggestion.LocationSearchWithSuggestionsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.norsatia.ui.locationsuggestion.LocationSearchWithSuggestionsViewModel")
    public abstract ViewModel binds(LocationSearchWithSuggestionsViewModel vm);
  }
}
