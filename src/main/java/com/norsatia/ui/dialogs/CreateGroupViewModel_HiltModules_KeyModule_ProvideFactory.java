/*
 * Gives Dagger the class-name string declared in CreateGroupViewModel_HiltModules.KeyModule.
 * create always returns one lazily built instance, and provide rejects a null result from the
 * module before returning it.
 */
package com.norsatia.ui.dialogs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateGroupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreateGroupViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CreateGroupViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Loading this nested class on the first call to create builds the one instance, relying on JVM
   * class initialisation for thread safety.
   */
  private static final class InstanceHolder {
    private static final CreateGroupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateGroupViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
