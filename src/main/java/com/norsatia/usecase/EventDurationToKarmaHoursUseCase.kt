/*
 * Converts a duration request to karma hours at once, always as a success.
 */
package com.norsatia.usecase

import com.norsatia.core.ResultWrap
import javax.inject.Inject

/**
 * The karma hours an event is worth: its length in hours for each child involved. For example,
 * 90 minutes with two children gives 3.0.
 */
class EventDurationToKarmaHoursUseCase @Inject constructor() :
    AbsUseCase.BasicNonSuspend<EventDurationToKarmaHoursRequest, Double> {
    /**
     * Dividing by 60.0 keeps fractions: 45 minutes with the default one child gives 0.75, where
     * integer division would give 0.
     */
    override fun invoke(request: EventDurationToKarmaHoursRequest): ResultWrap<Double> =
        ResultWrap.Success(request.minutes / 60.0 * request.guestCount)
}
