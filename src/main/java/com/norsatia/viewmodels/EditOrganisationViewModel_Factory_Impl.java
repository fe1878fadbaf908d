/*
 * Adapts EditOrganisationViewModel_Factory, whose get needs an organisation id at call time, to
 * the EditOrganisationViewModel.Factory interface. The static creators wrap one adapter in a
 * provider that returns that same adapter on every request.
 */
package com.norsatia.viewmodels;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class EditOrganisationViewModel_Factory_Impl implements EditOrganisationViewModel.Factory {
  /**
   * All work is forwarded to this delegate; the adapter keeps no other state.
   */
  private final EditOrganisationViewModel_Factory delegateFactory;

  EditOrganisationViewModel_Factory_Impl(EditOrganisationViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EditOrganisationViewModel create(String organisationId) {
    return delegateFactory.get(organisationId);
  }

  public static Provider<EditOrganisationViewModel.Factory> create(
      EditOrganisationViewModel_Factory delegateFactory) {
    // Both static methods build the same adapter and differ only in the Provider type they return:
    // javax.inject or Dagger's own.
    return InstanceFactory.create(new EditOrganisationViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<EditOrganisationViewModel.Factory> createFactoryProvider(
      EditOrganisationViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new EditOrganisationViewModel_Factory_Impl(delegateFactory));
  }
}
