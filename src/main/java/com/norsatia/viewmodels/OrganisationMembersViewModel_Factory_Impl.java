/*
 * Implements OrganisationMembersViewModel.Factory by handing each create call's organisation id to
 * the delegate's get. The static creators wrap one adapter in a provider that returns that same
 * adapter on every request.
 */
package com.norsatia.viewmodels;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class OrganisationMembersViewModel_Factory_Impl implements OrganisationMembersViewModel.Factory {
  private final OrganisationMembersViewModel_Factory delegateFactory;

  OrganisationMembersViewModel_Factory_Impl(
      OrganisationMembersViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public OrganisationMembersViewModel create(String organisationId) {
    // The id passes through unchanged. A new view model is built per call.
    return delegateFactory.get(organisationId);
  }

  public static Provider<OrganisationMembersViewModel.Factory> create(
      OrganisationMembersViewModel_Factory delegateFactory) {
    // The two static methods differ only in whether a javax.inject or a Dagger Provider is
    // returned.
    return InstanceFactory.create(new OrganisationMembersViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<OrganisationMembersViewModel.Factory> createFactoryProvider(
      OrganisationMembersViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new OrganisationMembersViewModel_Factory_Impl(delegateFactory));
  }
}
