/*
 * Turns the gap between current karma and the karma an event requires into one of three verdicts.
 */
package com.norsatia.usecase

import com.norsatia.core.ResultWrap
import javax.inject.Inject

class CheckIfAllowedByKarmaUseCase @Inject constructor(
  private val eventDurationToKarmaHoursUseCase: EventDurationToKarmaHoursUseCase
) : AbsUseCase.BasicNonSuspend<CheckIfAllowedByKarmaRequest, CheckIfAllowedByKarmaResponse> {
  override fun invoke(request: CheckIfAllowedByKarmaRequest): ResultWrap<CheckIfAllowedByKarmaResponse> {
    // Throws if the required-karma result yields null; childrenInvolved is passed on as the guest
    // count.
    val karmaRequired = eventDurationToKarmaHoursUseCase.invoke(
      EventDurationToKarmaHoursRequest(
        minutes = request.eventDurationMinutes,
        guestCount = request.childrenInvolved
      )
    ).get()!!
    val deltaKarma = request.currentKarma - karmaRequired

    return ResultWrap.Success(
      when {
        // For example, with 10 required, a karma of 3 gives -7, which is FORBIDDEN; 7 gives -3,
        // which is WARNING; exactly 0 is still WARNING.
        Int.MIN_VALUE.toDouble() < deltaKarma && deltaKarma <= -5.0 -> CheckIfAllowedByKarmaResponse.FORBIDDEN
        -5.0 < deltaKarma && deltaKarma <= 0.0 -> CheckIfAllowedByKarmaResponse.WARNING
        else -> CheckIfAllowedByKarmaResponse.ALLOWED
      }
    )
  }
}
