/*
 * Registers PendingEventsViewModel for Hilt's view model lookup: KeyModule adds the class name to
 * a set of keys, and BindsModule puts the view model into a ViewModel map under that same string,
 * so the two strings must stay identical.
 */
package com.norsatia.ui.playdates.pending;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PendingEventsViewModel_HiltModules {
  private PendingEventsViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    @Provides
    @IntoSet
    @SuppressWarnings("KotlinInternal")
    public static String provide() {
      return "com.norsatia.ui.playdates.pending.PendingEventsViewModel";
    }

    private KeyModule() {
    }
  }

  @Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.norsatia.ui.playdates.pending.PendingEventsViewModel")
    public abstract ViewModel binds(PendingEventsViewModel input);

    private BindsModule() {
    }
  }
}
