/*
 * Creates SessionInfoDelegateImpl objects, each built with a CoroutineScope fetched from the
 * injected provider when get is called.
 */
package com.norsatia.sessions.ui.create.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class SessionInfoDelegateImpl_Factory implements Factory<SessionInfoDelegateImpl> {
  private final Provider<CoroutineScope> scopeProvider;

  public SessionInfoDelegateImpl_Factory(Provider<CoroutineScope> scopeProvider) {
    this.scopeProvider = scopeProvider;
  }

  @Override
  public SessionInfoDelegateImpl get() {
    // The scope is read from the provider on each get rather than stored, so the new delegate
    // receives whichever scope the provider returns at that time.
    return newInstance(scopeProvider.get());
  }

  public static SessionInfoDelegateImpl_Factory create(Provider<CoroutineScope> scopeProvider) {
    return new SessionInfoDelegateImpl_Factory(scopeProvider);
  }

  public static SessionInfoDelegateImpl newInstance(CoroutineScope scope) {
    return new SessionInfoDelegateImpl(scope);
  }
}
