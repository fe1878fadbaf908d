package com.norsatia.usecase

import com.norsatia.core.ResultWrap
import javax.inject.Inject

/**
 * The karma hours an event or a care request is worth: its duration in hours, once for each
 * child cared for (once when no count is given). Zero minutes or zero children are worth nothing.
 */
class EventDurationToKarmaHoursUseCase @Inject constructor() :
    AbsUseCase.BasicNonSuspend<EventDurationToKarmaHoursRequest, Double> {
    override fun invoke(request: EventDurationToKarmaHoursRequest): ResultWrap<Double> =
        ResultWrap.Success(request.minutes / 60.0 * request.guestCount)
}

data class EventDurationToKarmaHoursRequest(
    val minutes: Int,
    val guestCount: Int = 1,
)
