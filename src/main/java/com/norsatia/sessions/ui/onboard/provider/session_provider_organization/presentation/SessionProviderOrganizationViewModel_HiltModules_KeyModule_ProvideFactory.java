/*
 * Exposes KeyModule.provide() as a Factory<String>. Both get() and the static provide() return the
 * view model's key string, and create() hands out one shared factory held lazily in
 * InstanceHolder.
 */
package com.norsatia.sessions.ui.onboard.provider.session_provider_organization.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionProviderOrganizationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SessionProviderOrganizationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key never
    // reaches the set.
    return Preconditions.checkNotNullFromProvides(SessionProviderOrganizationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SessionProviderOrganizationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SessionProviderOrganizationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
