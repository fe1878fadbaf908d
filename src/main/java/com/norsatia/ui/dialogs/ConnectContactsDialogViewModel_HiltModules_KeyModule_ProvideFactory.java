/*
 * Supplies KeyModule's class-name string to Dagger. create returns a single shared instance from a
 * holder class, and both get and provide return the module's string after checking that it is not
 * null.
 */
package com.norsatia.ui.dialogs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConnectContactsDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ConnectContactsDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ConnectContactsDialogViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialised only when create first reads INSTANCE, so the singleton is
   * built lazily, and JVM class initialisation makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final ConnectContactsDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConnectContactsDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
