/*
 * Supplies KeyModule's class-name string as a Dagger Factory through one shared instance. Both
 * get() and the static provide() route through Preconditions.checkNotNullFromProvides, which
 * throws if the module returns null. The nested holder class creates that instance only the first
 * time create() is called.
 */
package com.norsatia.ui.playdates.scheduled;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScheduleInEventsCalendarViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ScheduleInEventsCalendarViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ScheduleInEventsCalendarViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the JVM initializes INSTANCE on first access to this class, lazily and once,
   * without explicit locking.
   */
  private static final class InstanceHolder {
    private static final ScheduleInEventsCalendarViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScheduleInEventsCalendarViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
