/*
 * Registers GroupPageViewModel with Hilt through two Dagger modules. BindsModule puts the view
 * model into a map of ViewModel keyed by its class name, and KeyModule adds that same name to a
 * set of strings. The two strings must stay identical for the entries to match.
 */
package com.norsatia.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GroupPageViewModel_HiltModules {
  /**
   * The private constructor means the outer class only groups the nested modules.
   */
  private GroupPageViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.norsatia.viewmodels.GroupPageViewModel")
    public abstract ViewModel binds(GroupPageViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.norsatia.viewmodels.GroupPageViewModel";
    }
  }
}
