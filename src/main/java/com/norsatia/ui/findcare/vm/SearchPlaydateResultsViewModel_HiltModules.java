/*
 * Registers SearchPlaydateResultsViewModel through two Dagger modules. BindsModule puts the view
 * model into a map of ViewModel bindings keyed by its fully qualified class name. KeyModule adds
 * that same name to a set of strings. The two literals must stay identical, or the set entry and
 * the map key would no longer match.
 */
package com.norsatia.ui.findcare.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SearchPlaydateResultsViewModel_HiltModules {
  private SearchPlaydateResultsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.norsatia.ui.findcare.vm.SearchPlaydateResultsViewModel")
    public abstract ViewModel binds(SearchPlaydateResultsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.norsatia.ui.findcare.vm.SearchPlaydateResultsViewModel";
    }
  }
}
