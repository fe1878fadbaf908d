/*
 * Exposes KeyModule's class-name string as a factory. create returns one shared factory object,
 * held in a nested class that is loaded lazily.
 */
package com.norsatia.ui.locationsuggestion;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationSearchWithSuggestionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LocationSearchWithSuggestionsViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null, so a null entry never reaches the string set.
    return Preconditions.checkNotNullFromProvides(LocationSearchWithSuggestionsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LocationSearchWithSuggestionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LocationSearchWithSuggestionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
