/*
 * Adapts CreateOrganisationAssociatedGroupViewModel_Factory to the view model's Factory interface,
 * so callers pass only the organisation UUID. The two static methods differ only in the Provider
 * type they return; each wraps one new adapter in an InstanceFactory, which hands back that same
 * adapter on every get.
 */
package com.norsatia.viewmodels;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateOrganisationAssociatedGroupViewModel_Factory_Impl implements CreateOrganisationAssociatedGroupViewModel.Factory {
  private final CreateOrganisationAssociatedGroupViewModel_Factory delegateFactory;

  CreateOrganisationAssociatedGroupViewModel_Factory_Impl(CreateOrganisationAssociatedGroupViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CreateOrganisationAssociatedGroupViewModel create(String organisationUUID) {
    // The delegate fetches the context, repository, uploader and URI manager from its providers on
    // each call.
    return delegateFactory.get(organisationUUID);
  }

  public static Provider<CreateOrganisationAssociatedGroupViewModel.Factory> create(
      CreateOrganisationAssociatedGroupViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CreateOrganisationAssociatedGroupViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<CreateOrganisationAssociatedGroupViewModel.Factory> createFactoryProvider(
      CreateOrganisationAssociatedGroupViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CreateOrganisationAssociatedGroupViewModel_Factory_Impl(delegateFactory));
  }
}
