/*
 * Exposes KeyModule's view-model name as a Dagger Factory using one lazily created instance. Every
 * value passes through a not-null check that throws if the module ever returns null.
 */
package com.norsatia.ui.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddPhoneNumberOrEmailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddPhoneNumberOrEmailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AddPhoneNumberOrEmailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized only on first use of create(), which gives one shared factory
   * without synchronization code.
   */
  private static final class InstanceHolder {
    private static final AddPhoneNumberOrEmailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddPhoneNumberOrEmailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
