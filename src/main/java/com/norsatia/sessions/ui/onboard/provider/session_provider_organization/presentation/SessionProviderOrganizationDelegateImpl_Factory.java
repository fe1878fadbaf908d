/*
 * Supplies SessionProviderOrganizationDelegateImpl instances through Dagger's Factory interface,
 * and each get() call builds a new one with the no-argument constructor.
 */
package com.norsatia.sessions.ui.onboard.provider.session_provider_organization.presentation;

import dagger.internal.Factory;

public final class SessionProviderOrganizationDelegateImpl_Factory implements Factory<SessionProviderOrganizationDelegateImpl> {
  @Override
  public SessionProviderOrganizationDelegateImpl get() {
    return newInstance();
  }

  public static SessionProviderOrganizationDelegateImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SessionProviderOrganizationDelegateImpl newInstance() {
    return new SessionProviderOrganizationDelegateImpl();
  }

  /**
   * The JVM loads this holder and creates the shared factory only when create() first reads
   * INSTANCE.
   */
  private static final class InstanceHolder {
    private static final SessionProviderOrganizationDelegateImpl_Factory INSTANCE = new SessionProviderOrganizationDelegateImpl_Factory();
  }
}
