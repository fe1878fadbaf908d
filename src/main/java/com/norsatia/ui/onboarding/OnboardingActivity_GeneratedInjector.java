/*
 * One-method entry point that a Hilt component implements to fill an OnboardingActivity's fields.
 */
package com.norsatia.ui.onboarding;

/**
 * Hilt entry point that injects a OnboardingActivity.
 */
public interface OnboardingActivity_GeneratedInjector {
  void injectOnboardingActivity(OnboardingActivity onboardingActivity);
}
