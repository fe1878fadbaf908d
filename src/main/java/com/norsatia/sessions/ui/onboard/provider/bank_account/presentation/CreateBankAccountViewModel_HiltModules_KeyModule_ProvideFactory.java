/*
 * Exposes the CreateBankAccountViewModel class name from KeyModule as a Dagger Factory of String.
 * get and provide both route through a null check that fails if the module method returns null.
 */
package com.norsatia.sessions.ui.onboard.provider.bank_account.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateBankAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreateBankAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CreateBankAccountViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built when the holder class first initialises, which happens on the first create
   * call.
   */
  private static final class InstanceHolder {
    private static final CreateBankAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateBankAccountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
