/*
 * Registers UpcomingEventsListViewModel with Hilt's view model lookup. BindsModule maps the
 * instance under its fully qualified class name, and KeyModule adds that same name to the set of
 * string keys. Both use one identical literal, so the set entry names the map entry.
 */
package com.norsatia.ui.inbox;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UpcomingEventsListViewModel_HiltModules {
  /**
   * The class only groups the nested modules and is never instantiated.
   */
  private UpcomingEventsListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.norsatia.ui.inbox.UpcomingEventsListViewModel")
    public abstract ViewModel binds(UpcomingEventsListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.norsatia.ui.inbox.UpcomingEventsListViewModel";
    }
  }
}
