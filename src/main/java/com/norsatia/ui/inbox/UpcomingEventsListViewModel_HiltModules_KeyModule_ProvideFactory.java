/*
 * Exposes UpcomingEventsListViewModel's KeyModule.provide() as a Factory<String>. Both get() and
 * the static provide() return the class-name key after a Preconditions non-null check, and
 * create() always hands back one shared instance.
 */
package com.norsatia.ui.inbox;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpcomingEventsListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UpcomingEventsListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UpcomingEventsListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder class on the first create() call, which creates the single
   * instance lazily and thread-safely.
   */
  private static final class InstanceHolder {
    private static final UpcomingEventsListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UpcomingEventsListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
