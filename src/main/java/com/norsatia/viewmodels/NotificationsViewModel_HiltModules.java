/*
 * Registers NotificationsViewModel with Hilt. BindsModule maps the view model under its class-name
 * key, and KeyModule contributes the same name to a set of strings, so both literals must stay
 * identical.
 */
package com.norsatia.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NotificationsViewModel_HiltModules {
  /**
   * The private constructor means the outer class only groups the two nested modules.
   */
  private NotificationsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.norsatia.viewmodels.NotificationsViewModel")
    public abstract ViewModel binds(NotificationsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.norsatia.viewmodels.NotificationsViewModel";
    }
  }
}
