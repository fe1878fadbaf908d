/*
 * Registers CreateGroupViewModel with Hilt's view-model lookup. BindsModule maps the class name to
 * the injected instance in a ViewModel map, and KeyModule adds that same name to a string set. The
 * two literals must match exactly.
 */
package com.norsatia.ui.dialogs;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreateGroupViewModel_HiltModules {
  /**
   * The private constructor stops instantiation, since the class only groups the two nested
   * modules.
   */
  private CreateGroupViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.norsatia.ui.dialogs.CreateGroupViewModel")
    public abstract ViewModel binds(CreateGroupViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.norsatia.ui.dialogs.CreateGroupViewModel";
    }
  }
}
