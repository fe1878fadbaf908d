/*
 * Registers CommunityFinderViewModel through two Dagger modules. One binds the view model into a
 * map keyed by its fully qualified class name. The other adds that same name to a set of strings.
 */
package com.norsatia.ui.commfinder;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CommunityFinderViewModel_HiltModules {
  private CommunityFinderViewModel_HiltModules() {
  }

  @Module()
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds()
    @IntoMap()
    @StringKey("com.norsatia.ui.commfinder.CommunityFinderViewModel")
    public abstract ViewModel binds(CommunityFinderViewModel vm);
  }

  @Module()
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes one element to a set of view model key strings.
     */
    @Provides()
    @IntoSet()
    public static String provide() {
      return "com.norsatia.ui.commfinder.CommunityFinderViewModel";
    }
  }
}
