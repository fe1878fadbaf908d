/*
 * Serves the CreateProviderViewModel key string as a Dagger Factory, checking on each call that
 * KeyModule's provide returned a non-null value.
 */
package com.norsatia.sessions.ui.onboard.provider.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateProviderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreateProviderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CreateProviderViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder pattern creates INSTANCE once, on the first create call, and JVM class
   * initialisation keeps that thread-safe.
   */
  private static final class InstanceHolder {
    private static final CreateProviderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateProviderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
