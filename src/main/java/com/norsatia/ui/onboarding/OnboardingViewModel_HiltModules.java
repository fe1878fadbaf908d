/*
 * Two Dagger modules make OnboardingViewModel reachable through Hilt. BindsModule puts the
 * injected instance into a ViewModel map keyed by string, and KeyModule adds the same class-name
 * string to a set of keys. Neither module keeps any state.
 */
package com.norsatia.ui.onboarding;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers OnboardingViewModel with Hilt's ViewModel map under its fully qualified
 * class name.
 */
public final class OnboardingViewModel_HiltModules {
  private OnboardingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must match the string in KeyModule exactly, or the ViewModel cannot be looked
     * up.
     */
    @Binds
    @IntoMap
    @StringKey("com.norsatia.ui.onboarding.OnboardingViewModel")
    public abstract ViewModel binds(OnboardingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Static, so Dagger can call it without creating a KeyModule, whose constructor is private.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.norsatia.ui.onboarding.OnboardingViewModel";
    }
  }
}
