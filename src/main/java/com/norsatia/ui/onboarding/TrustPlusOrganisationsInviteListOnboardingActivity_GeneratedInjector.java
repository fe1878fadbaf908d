/*
 * Declares the one method through which a Hilt component fills the fields of a
 * TrustPlusOrganisationsInviteListOnboardingActivity.
 */
package com.norsatia.ui.onboarding;

/**
 * Hilt entry point that injects a TrustPlusOrganisationsInviteListOnboardingActivity.
 */
public interface TrustPlusOrganisationsInviteListOnboardingActivity_GeneratedInjector {
  void injectTrustPlusOrganisationsInviteListOnboardingActivity(TrustPlusOrganisationsInviteListOnboardingActivity trustPlusOrganisationsInviteListOnboardingActivity);
}
