/*
 * On a successful referral, publishes the referring friend as a success and marks that onboarding
 * may continue into the app.
 */
package com.norsatia.ui.onboarding

import com.norsatia.core.ResultWrap
import com.norsatia.models.User

internal class ReferralCodeSuccessHandler(
  private val model: OnboardingViewModel
) : suspend (User) -> Unit {
  override suspend fun invoke(friend: User) {
    model._refereeFriend.value = ResultWrap.Success(friend)
    model.markCanProceedToApp()
  }
}
