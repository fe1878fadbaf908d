/*
 * Supplies the key string from KeyModule.provide as a Factory and fails with an exception if it is
 * ever null. One shared instance is created on the first call to create, through a holder class.
 */
package com.norsatia.ui.signing;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ToughClicksDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ToughClicksDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every caller gets the same instance, since the factory has no state.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ToughClicksDialogViewModel_HiltModules.KeyModule.provide());
  }

  // The JVM initializes this holder only when INSTANCE is first read, and it does so once.
  private static final class InstanceHolder {
    private static final ToughClicksDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ToughClicksDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
