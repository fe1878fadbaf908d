/*
 * Stores a received group invite code on the view model, with no other effect.
 */
package com.norsatia.ui.onboarding

internal class GroupInviteLinkHandler(
  private val model: OnboardingViewModel
) : suspend (String) -> Unit {
  override suspend fun invoke(code: String) {
    model._groupInviteLink = code
  }
}
