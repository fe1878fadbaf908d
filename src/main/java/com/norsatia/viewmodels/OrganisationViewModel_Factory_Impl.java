/*
 * Implements the view model's assisted Factory interface by forwarding each organisation id to
 * OrganisationViewModel_Factory. The static create helpers wrap one new adapter in a provider that
 * keeps returning that same adapter.
 */
package com.norsatia.viewmodels;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class OrganisationViewModel_Factory_Impl implements OrganisationViewModel.Factory {
  private final OrganisationViewModel_Factory delegateFactory;

  OrganisationViewModel_Factory_Impl(OrganisationViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public OrganisationViewModel create(String organisationId) {
    // The adapter keeps no state of its own, so every call yields a separate view model.
    return delegateFactory.get(organisationId);
  }

  public static Provider<OrganisationViewModel.Factory> create(
      OrganisationViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new OrganisationViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<OrganisationViewModel.Factory> createFactoryProvider(
      OrganisationViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new OrganisationViewModel_Factory_Impl(delegateFactory));
  }
}
