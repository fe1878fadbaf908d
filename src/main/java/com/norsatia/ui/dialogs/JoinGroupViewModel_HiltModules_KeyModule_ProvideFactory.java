/*
 * Supplies JoinGroupViewModel's key string from KeyModule to Dagger. create hands back one lazily
 * created instance, and provide checks the returned string is not null.
 */
package com.norsatia.ui.dialogs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JoinGroupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static JoinGroupViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(JoinGroupViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initialises this holder only on the first call to create, so INSTANCE is built once,
   * lazily and thread-safely.
   */
  private static final class InstanceHolder {
    private static final JoinGroupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new JoinGroupViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
