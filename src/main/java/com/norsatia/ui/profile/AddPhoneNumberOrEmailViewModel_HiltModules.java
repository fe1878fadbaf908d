/*
 * Registers AddPhoneNumberOrEmailViewModel with Hilt. BindsModule puts it into a ViewModel map
 * keyed by its fully qualified name, and KeyModule contributes the same name to a string set. The
 * map key and the set entry are separate literals and must match exactly.
 */
package com.norsatia.ui.profile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddPhoneNumberOrEmailViewModel_HiltModules {
  private AddPhoneNumberOrEmailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.norsatia.ui.profile.AddPhoneNumberOrEmailViewModel")
    public abstract ViewModel binds(AddPhoneNumberOrEmailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.norsatia.ui.profile.AddPhoneNumberOrEmailViewModel";
    }
  }
}
