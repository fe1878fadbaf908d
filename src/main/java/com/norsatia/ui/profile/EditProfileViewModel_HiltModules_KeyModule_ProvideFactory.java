/*
 * Hands the string from KeyModule.provide to Dagger through the Factory interface. get and the
 * static provide return the same value, and create always returns the single shared instance.
 */
package com.norsatia.ui.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Singleton factory returning the view model key string.
 */
public final class EditProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    // Delegates to the static method, so every get calls KeyModule.provide again; nothing is
    // cached.
    return provide();
  }

  public static EditProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Rejects a null from the provides method.
    return Preconditions.checkNotNullFromProvides(EditProfileViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom gives lazy, thread safe creation of the single instance.
   */
  private static final class InstanceHolder {
    private static final EditProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
