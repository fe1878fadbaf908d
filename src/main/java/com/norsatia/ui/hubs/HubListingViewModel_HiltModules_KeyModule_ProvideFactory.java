/*
 * Exposes KeyModule's string to Dagger as a Factory. get() and the static provide() return the key
 * after a non-null check, while create() always returns the single holder instance.
 */
package com.norsatia.ui.hubs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HubListingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HubListingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HubListingViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized only when create() first reads INSTANCE, and JVM class
   * initialization runs that creation once.
   */
  private static final class InstanceHolder {
    private static final HubListingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HubListingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
