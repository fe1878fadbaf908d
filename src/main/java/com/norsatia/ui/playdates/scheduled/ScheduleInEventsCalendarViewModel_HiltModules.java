/*
 * Registers the view model with Hilt in two parts: BindsModule adds it to a map of ViewModel
 * bindings under its fully qualified class name, and KeyModule adds that same name to a set of
 * strings. The two strings are identical literals and must stay so, or the map entry and the set
 * key would not line up.
 */
package com.norsatia.ui.playdates.scheduled;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ScheduleInEventsCalendarViewModel_HiltModules {
  private ScheduleInEventsCalendarViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.norsatia.ui.playdates.scheduled.ScheduleInEventsCalendarViewModel")
    public abstract ViewModel binds(ScheduleInEventsCalendarViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.norsatia.ui.playdates.scheduled.ScheduleInEventsCalendarViewModel";
    }
  }
}
