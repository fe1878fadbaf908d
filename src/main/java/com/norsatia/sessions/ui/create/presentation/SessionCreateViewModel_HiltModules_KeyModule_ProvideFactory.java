/*
 * Supplies KeyModule's class-name string as a Dagger Factory and passes it through a null check on
 * every get. create hands out one shared instance held in a holder class.
 */
package com.norsatia.sessions.ui.create.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionCreateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SessionCreateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SessionCreateViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder defers creating INSTANCE until create first touches it, following JVM class
   * initialisation rules.
   */
  private static final class InstanceHolder {
    private static final SessionCreateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SessionCreateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
