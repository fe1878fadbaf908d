/*
 * Adapts ManageCompanyEmailDomainsListViewModel_Factory to the view model's Factory interface.
 * Each create(organisationId) call is forwarded to the delegate's get. The two static methods wrap
 * one adapter in an InstanceFactory, so the resulting provider hands out that same adapter every
 * time.
 */
package com.norsatia.ui.organisation;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ManageCompanyEmailDomainsListViewModel_Factory_Impl implements ManageCompanyEmailDomainsListViewModel.Factory {
  private final ManageCompanyEmailDomainsListViewModel_Factory delegateFactory;

  ManageCompanyEmailDomainsListViewModel_Factory_Impl(
      ManageCompanyEmailDomainsListViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ManageCompanyEmailDomainsListViewModel create(String organisationId) {
    // Only the id comes from the caller; the delegate supplies the remaining dependencies.
    return delegateFactory.get(organisationId);
  }

  /**
   * Same name as the instance create, but it takes the delegate rather than an id and returns a
   * provider typed as javax.inject.Provider.
   */
  public static Provider<ManageCompanyEmailDomainsListViewModel.Factory> create(
      ManageCompanyEmailDomainsListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ManageCompanyEmailDomainsListViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Identical to the static create, except that the result is typed as dagger.internal.Provider.
   */
  public static dagger.internal.Provider<ManageCompanyEmailDomainsListViewModel.Factory> createFactoryProvider(
      ManageCompanyEmailDomainsListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ManageCompanyEmailDomainsListViewModel_Factory_Impl(delegateFactory));
  }
}
