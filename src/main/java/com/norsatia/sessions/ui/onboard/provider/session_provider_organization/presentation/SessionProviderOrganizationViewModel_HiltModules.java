/*
 * Registers SessionProviderOrganizationViewModel with Hilt's view model lookup through two Dagger
 * modules, both keyed on the class's fully qualified name.
 */
package com.norsatia.sessions.ui.onboard.provider.session_provider_organization.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SessionProviderOrganizationViewModel_HiltModules {
  private SessionProviderOrganizationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the view model into a String-keyed map of ViewModel, so the graph can find it under the
     * same name that KeyModule contributes.
     */
    @Binds
    @IntoMap
    @StringKey("com.norsatia.sessions.ui.onboard.provider.session_provider_organization.presentation.SessionProviderOrganizationViewModel")
    public abstract ViewModel binds(SessionProviderOrganizationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the name to a set of keys, and this string must stay identical to the map key in
     * BindsModule.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.norsatia.sessions.ui.onboard.provider.session_provider_organization.presentation.SessionProviderOrganizationViewModel";
    }
  }
}
