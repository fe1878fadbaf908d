/*
 * Supplies the view model's key string to Dagger by returning KeyModule.provide() through a
 * non-null check, which throws if the module returns null. One shared, stateless instance is kept
 * in a holder class that the JVM initializes on the first call to create().
 */
package com.norsatia.ui.dialogs.choose_group;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChooseGroupForEventViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChooseGroupForEventViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ChooseGroupForEventViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ChooseGroupForEventViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChooseGroupForEventViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
