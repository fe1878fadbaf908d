/*
 * Registers SearchCareViewModel for Hilt view model lookup. One module binds the class into the
 * ViewModel map under its qualified name, and the other adds that name to the key set.
 */
package com.norsatia.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SearchCareViewModel_HiltModules {
  private SearchCareViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.norsatia.viewmodels.SearchCareViewModel")
    public abstract ViewModel binds(SearchCareViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Same text as the StringKey on binds above, which keeps the set and the map in step.
      return "com.norsatia.viewmodels.SearchCareViewModel";
    }
  }
}
