package com.norsatia.usecase

import com.norsatia.core.ResultWrap
import javax.inject.Inject

/**
 * Karma hours for an event: its length in hours for each child involved, so 90 minutes with two
 * children gives 3.0.
 */
class EventDurationToKarmaHoursUseCase @Inject constructor() :
  AbsUseCase.BasicNonSuspend<EventDurationToKarmaHoursRequest, Double> {
  override fun invoke(request: EventDurationToKarmaHoursRequest): ResultWrap<Double> =
    ResultWrap.Success(request.durationMinutes / 60.0 * request.childrenInvolved)
}
