/*
 * Adapts SessionCreateViewModel_Factory to the SessionCreateViewModel.Factory interface, so
 * callers pass only SessionInputArgs. Both static methods wrap a new adapter in an InstanceFactory
 * provider and differ only in the provider type they declare.
 */
package com.norsatia.sessions.ui.create.presentation;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SessionCreateViewModel_Factory_Impl implements SessionCreateViewModel.Factory {
  private final SessionCreateViewModel_Factory delegateFactory;

  SessionCreateViewModel_Factory_Impl(SessionCreateViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SessionCreateViewModel create(SessionInputArgs args) {
    // Forwards args unchanged and caches nothing, so each call builds a new view model.
    return delegateFactory.get(args);
  }

  public static Provider<SessionCreateViewModel.Factory> create(
      SessionCreateViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SessionCreateViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<SessionCreateViewModel.Factory> createFactoryProvider(
      SessionCreateViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SessionCreateViewModel_Factory_Impl(delegateFactory));
  }
}
