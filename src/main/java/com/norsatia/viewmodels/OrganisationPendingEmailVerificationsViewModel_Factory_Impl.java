/*
 * Implements OrganisationPendingEmailVerificationsViewModel.Factory by forwarding the organisation
 * id from create to the delegate's get. The static creators wrap one adapter in a provider that
 * returns that same adapter each time. The adapter itself holds nothing but the delegate.
 */
package com.norsatia.viewmodels;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class OrganisationPendingEmailVerificationsViewModel_Factory_Impl implements OrganisationPendingEmailVerificationsViewModel.Factory {
  private final OrganisationPendingEmailVerificationsViewModel_Factory delegateFactory;

  OrganisationPendingEmailVerificationsViewModel_Factory_Impl(
      OrganisationPendingEmailVerificationsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public OrganisationPendingEmailVerificationsViewModel create(String organisationId) {
    // The id is passed through unchanged, and each call yields a new view model from the delegate.
    return delegateFactory.get(organisationId);
  }

  public static Provider<OrganisationPendingEmailVerificationsViewModel.Factory> create(
      OrganisationPendingEmailVerificationsViewModel_Factory delegateFactory) {
    // Both static methods build the same adapter and differ only in the Provider type returned:
    // javax.inject or Dagger's own.
    return InstanceFactory.create(new OrganisationPendingEmailVerificationsViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<OrganisationPendingEmailVerificationsViewModel.Factory> createFactoryProvider(
      OrganisationPendingEmailVerificationsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new OrganisationPendingEmailVerificationsViewModel_Factory_Impl(delegateFactory));
  }
}
