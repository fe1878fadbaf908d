/*
 * Supplies the view model key string from KeyModule as a Dagger Factory. create() returns one
 * shared instance that the holder class builds on first use, and provide() fails if
 * KeyModule.provide() returns null.
 */
package com.norsatia.ui.playdates.pending;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PendingEventsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PendingEventsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PendingEventsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PendingEventsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PendingEventsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
