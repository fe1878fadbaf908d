/*
 * Registers ConnectContactsDialogViewModel with Hilt's view-model lookup. BindsModule puts the
 * injected instance into a map of ViewModel keyed by the class name, and KeyModule adds the same
 * name to a set of strings. The two string literals must stay identical to each other.
 */
package com.norsatia.ui.dialogs;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ConnectContactsDialogViewModel_HiltModules {
  /**
   * The private constructor keeps this holder of the two nested modules from being instantiated.
   */
  private ConnectContactsDialogViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.norsatia.ui.dialogs.ConnectContactsDialogViewModel")
    public abstract ViewModel binds(ConnectContactsDialogViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.norsatia.ui.dialogs.ConnectContactsDialogViewModel";
    }
  }
}
