/*
 * Implements OrganisationAddMembersViewModel.Factory by forwarding create to the delegate's get
 * with the same organisation id. The static methods wrap one adapter in a provider that returns
 * that same adapter every time it is asked.
 */
package com.norsatia.viewmodels;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class OrganisationAddMembersViewModel_Factory_Impl implements OrganisationAddMembersViewModel.Factory {
  private final OrganisationAddMembersViewModel_Factory delegateFactory;

  OrganisationAddMembersViewModel_Factory_Impl(
      OrganisationAddMembersViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public OrganisationAddMembersViewModel create(String organisationId) {
    // The id is passed through unchanged. Any validation belongs to the delegate or the view
    // model.
    return delegateFactory.get(organisationId);
  }

  public static Provider<OrganisationAddMembersViewModel.Factory> create(
      OrganisationAddMembersViewModel_Factory delegateFactory) {
    // Both static methods build the same adapter and differ only in the Provider type they return.
    return InstanceFactory.create(new OrganisationAddMembersViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<OrganisationAddMembersViewModel.Factory> createFactoryProvider(
      OrganisationAddMembersViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new OrganisationAddMembersViewModel_Factory_Impl(delegateFactory));
  }
}
