/*
 * Builds SessionProviderOrganizationViewModel objects for the dependency graph. The factory keeps
 * a Provider for the delegate. On each get() it takes a delegate from that Provider and passes it
 * to newInstance, which calls the view model's constructor. create() and the public constructor
 * both only wrap a given Provider.
 */
package com.norsatia.sessions.ui.onboard.provider.session_provider_organization.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionProviderOrganizationViewModel_Factory implements Factory<SessionProviderOrganizationViewModel> {
  private final Provider<SessionProviderOrganizationDelegate> sessionProviderOrganizationDelegateProvider;

  public SessionProviderOrganizationViewModel_Factory(
      Provider<SessionProviderOrganizationDelegate> sessionProviderOrganizationDelegateProvider) {
    this.sessionProviderOrganizationDelegateProvider = sessionProviderOrganizationDelegateProvider;
  }

  @Override
  public SessionProviderOrganizationViewModel get() {
    // The delegate is requested on every call, so whether view models share a delegate depends on
    // the Provider's scope, not on this factory.
    return newInstance(sessionProviderOrganizationDelegateProvider.get());
  }

  public static SessionProviderOrganizationViewModel_Factory create(
      Provider<SessionProviderOrganizationDelegate> sessionProviderOrganizationDelegateProvider) {
    return new SessionProviderOrganizationViewModel_Factory(sessionProviderOrganizationDelegateProvider);
  }

  public static SessionProviderOrganizationViewModel newInstance(
      SessionProviderOrganizationDelegate sessionProviderOrganizationDelegate) {
    return new SessionProviderOrganizationViewModel(sessionProviderOrganizationDelegate);
  }
}
