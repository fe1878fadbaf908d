/*
 * Gives Dagger's Factory interface access to the string that the settings view model's key module
 * provides.
 */
package com.norsatia.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the key string for the ViewModel key set; stateless, so one shared instance serves all
 * callers.
 */
public final class SettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(SettingsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Loaded only when create is first called, and class initialisation runs once, so the instance
   * is made once.
   */
  private static final class InstanceHolder {
    private static final SettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
