/*
 * Adapts the assisted-injection interface of the CSV upload view model onto a delegate factory.
 * The delegate takes the organization id from the caller and gets every other dependency from its
 * own providers. Both static helpers wrap a new adapter in a provider that always hands back that
 * one adapter.
 */
package com.norsatia.viewmodels;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class OrganisationUploadCSVViewModel_Factory_Impl implements OrganisationUploadCSVViewModel.Factory {
  private final OrganisationUploadCSVViewModel_Factory delegateFactory;

  OrganisationUploadCSVViewModel_Factory_Impl(
      OrganisationUploadCSVViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public OrganisationUploadCSVViewModel create(String organizationId) {
    // Each call builds a new view model, and the id reaches the delegate unchanged.
    return delegateFactory.get(organizationId);
  }

  public static Provider<OrganisationUploadCSVViewModel.Factory> create(
      OrganisationUploadCSVViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new OrganisationUploadCSVViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<OrganisationUploadCSVViewModel.Factory> createFactoryProvider(
      OrganisationUploadCSVViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new OrganisationUploadCSVViewModel_Factory_Impl(delegateFactory));
  }
}
