/*
 * Registers JoinGroupViewModel with Hilt's view-model lookup. BindsModule puts the injected
 * instance into a ViewModel map under the class name, and KeyModule contributes that same name to
 * a string set. Both literals must stay identical.
 */
package com.norsatia.ui.dialogs;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class JoinGroupViewModel_HiltModules {
  /**
   * The private constructor prevents instances; the class only holds the two nested modules.
   */
  private JoinGroupViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.norsatia.ui.dialogs.JoinGroupViewModel")
    public abstract ViewModel binds(JoinGroupViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.norsatia.ui.dialogs.JoinGroupViewModel";
    }
  }
}
