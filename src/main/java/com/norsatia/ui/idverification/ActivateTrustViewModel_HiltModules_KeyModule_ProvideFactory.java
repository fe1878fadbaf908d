/*
 * Exposes KeyModule's string to Dagger as a Factory. get() and the static provide() return that
 * key after a non-null check, and create() always hands back one shared instance.
 */
package com.norsatia.ui.idverification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivateTrustViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ActivateTrustViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ActivateTrustViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created only when create() first touches this holder, and JVM class initialization
   * runs that creation exactly once.
   */
  private static final class InstanceHolder {
    private static final ActivateTrustViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ActivateTrustViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
