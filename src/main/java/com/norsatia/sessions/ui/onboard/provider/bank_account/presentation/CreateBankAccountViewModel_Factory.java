/*
 * Builds CreateBankAccountViewModel instances for Dagger, passing each one a
 * CreateBankAccountDelegate pulled from the injected provider. get fetches the delegate and calls
 * newInstance, which performs the construction, and create wraps a provider in a new factory.
 */
package com.norsatia.sessions.ui.onboard.provider.bank_account.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateBankAccountViewModel_Factory implements Factory<CreateBankAccountViewModel> {
  private final Provider<CreateBankAccountDelegate> createBankAccountDelegateProvider;

  public CreateBankAccountViewModel_Factory(
      Provider<CreateBankAccountDelegate> createBankAccountDelegateProvider) {
    this.createBankAccountDelegateProvider = createBankAccountDelegateProvider;
  }

  @Override
  public CreateBankAccountViewModel get() {
    // The delegate is fetched on each call, so two view models share a delegate only if the
    // provider returns the same object twice.
    return newInstance(createBankAccountDelegateProvider.get());
  }

  public static CreateBankAccountViewModel_Factory create(
      Provider<CreateBankAccountDelegate> createBankAccountDelegateProvider) {
    return new CreateBankAccountViewModel_Factory(createBankAccountDelegateProvider);
  }

  public static CreateBankAccountViewModel newInstance(
      CreateBankAccountDelegate createBankAccountDelegate) {
    return new CreateBankAccountViewModel(createBankAccountDelegate);
  }
}
