/*
 * Registers ChooseGroupForEventViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule adds the view model to a map of ViewModel keyed by its fully qualified class name.
 * KeyModule adds that same name to a set of strings, so the two strings must match exactly.
 */
package com.norsatia.ui.dialogs.choose_group;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChooseGroupForEventViewModel_HiltModules {
  private ChooseGroupForEventViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.norsatia.ui.dialogs.choose_group.ChooseGroupForEventViewModel")
    public abstract ViewModel binds(ChooseGroupForEventViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.norsatia.ui.dialogs.choose_group.ChooseGroupForEventViewModel";
    }
  }
}
