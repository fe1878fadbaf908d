/*
 * Turns a failed referral code request into a user-facing message chosen by the server error code,
 * and publishes it as a failure on the referee state.
 */
package com.norsatia.ui.onboarding

import com.norsatia.core.ErrorBody
import com.norsatia.core.ResultWrap
import com.norsatia.enums.Alerts

internal class ReferralCodeErrorHandler(
  private val model: OnboardingViewModel
) : suspend (Throwable, ErrorBody?, String, Int) -> Unit {
  override suspend fun invoke(
    throwable: Throwable,
    errorBody: ErrorBody?,
    newInput: String,
    statusCode: Int
  ) {
    // An unrecognised or absent error code falls back to a generic alert, formatted with the
    // entered input.
    val message = when (errorBody?.code) {
      "ALREADY_INVITED" -> Alerts.get(205).message

      "OWN_LINK" -> Alerts.get(143).message

      "ALREADY_FRIEND" -> Alerts.get(260).message

      else -> Alerts.get(100).message?.let {
        String.format(it, newInput)
      }
    }

    model._refereeFriend
      .value = ResultWrap.Failure(Throwable(message))
  }
}
