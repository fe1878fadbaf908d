/*
 * Constructs CreateProviderViewModel objects, each given a CreateProviderDelegate taken from the
 * injected provider. get combines the provider lookup with newInstance, and newInstance can also
 * be called directly with an explicit delegate.
 */
package com.norsatia.sessions.ui.onboard.provider.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateProviderViewModel_Factory implements Factory<CreateProviderViewModel> {
  private final Provider<CreateProviderDelegate> createProviderDelegateProvider;

  public CreateProviderViewModel_Factory(
      Provider<CreateProviderDelegate> createProviderDelegateProvider) {
    this.createProviderDelegateProvider = createProviderDelegateProvider;
  }

  @Override
  public CreateProviderViewModel get() {
    // The provider lookup happens on each call rather than once in the constructor, so each view
    // model may receive a different delegate.
    return newInstance(createProviderDelegateProvider.get());
  }

  public static CreateProviderViewModel_Factory create(
      Provider<CreateProviderDelegate> createProviderDelegateProvider) {
    return new CreateProviderViewModel_Factory(createProviderDelegateProvider);
  }

  public static CreateProviderViewModel newInstance(
      CreateProviderDelegate createProviderDelegate) {
    return new CreateProviderViewModel(createProviderDelegate);
  }
}
