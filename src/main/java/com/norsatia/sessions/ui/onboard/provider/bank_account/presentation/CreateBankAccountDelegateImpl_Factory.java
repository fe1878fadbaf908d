/*
 * Creates CreateBankAccountDelegateImpl objects that need no dependencies. Every get builds a new
 * one, while the factory itself is a single shared instance.
 */
package com.norsatia.sessions.ui.onboard.provider.bank_account.presentation;

import dagger.internal.Factory;

public final class CreateBankAccountDelegateImpl_Factory implements Factory<CreateBankAccountDelegateImpl> {
  @Override
  public CreateBankAccountDelegateImpl get() {
    return newInstance();
  }

  public static CreateBankAccountDelegateImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CreateBankAccountDelegateImpl newInstance() {
    return new CreateBankAccountDelegateImpl();
  }

  /**
   * The holder class makes creation of the shared factory lazy and relies on JVM class
   * initialisation to construct it only once, even across threads.
   */
  private static final class InstanceHolder {
    private static final CreateBankAccountDelegateImpl_Factory INSTANCE = new CreateBankAccountDelegateImpl_Factory();
  }
}
