/*
 * Dagger factory that hands out the key string from KeyModule.provide and checks that it is
 * non-null. get and the static provide return that same string. create always returns the single
 * instance.
 */
package com.norsatia.ui.onboarding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the key string for the ViewModel key set; stateless, so one shared instance serves all
 * callers.
 */
public final class OnboardingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OnboardingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OnboardingViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM builds INSTANCE only when InstanceHolder is first touched, on the first create call,
   * and class initialization makes that happen once.
   */
  private static final class InstanceHolder {
    private static final OnboardingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
