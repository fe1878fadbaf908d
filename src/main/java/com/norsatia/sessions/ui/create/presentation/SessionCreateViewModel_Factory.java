/*
 * Builds SessionCreateViewModel instances from caller-supplied SessionInputArgs plus a
 * SessionInfoDelegate taken from a provider. get pairs the two, and newInstance performs the
 * construction.
 */
package com.norsatia.sessions.ui.create.presentation;

import javax.inject.Provider;

public final class SessionCreateViewModel_Factory {
  private final Provider<SessionInfoDelegate> sessionInfoDelegateProvider;

  public SessionCreateViewModel_Factory(Provider<SessionInfoDelegate> sessionInfoDelegateProvider) {
    this.sessionInfoDelegateProvider = sessionInfoDelegateProvider;
  }

  public SessionCreateViewModel get(SessionInputArgs inputArgs) {
    // The provider is queried on every call, so each view model receives whatever instance the
    // provider returns at that moment.
    return newInstance(inputArgs, sessionInfoDelegateProvider.get());
  }

  public static SessionCreateViewModel_Factory create(
      Provider<SessionInfoDelegate> sessionInfoDelegateProvider) {
    return new SessionCreateViewModel_Factory(sessionInfoDelegateProvider);
  }

  public static SessionCreateViewModel newInstance(SessionInputArgs inputArgs,
      SessionInfoDelegate sessionInfoDelegate) {
    return new SessionCreateViewModel(inputArgs, sessionInfoDelegate);
  }
}
