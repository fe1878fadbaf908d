/*
 * Joins an event after two gates and reports the outcome without throwing for expected refusals.
 * For channel-hosted events, the current user's verification status must be Success, or the result
 * is a successful wrap of Unverified. The karma check then decides what happens. ALLOWED or
 * WARNING accepts the event in the repository, and a successful accept also adds the event to the
 * calendar. FORBIDDEN yields Fail. The accept result maps to Success carrying a low-karma flag, to
 * Loading with the same payload, or passes an Error through unchanged.
 */
package com.norsatia.usecase

import com.norsatia.core.ResultWrap
import com.norsatia.data.Data
import com.norsatia.data.repository.EventsRepository
import com.norsatia.repositories.CalendarRepository
import com.norsatia.usecase.JoinEventUseCaseResponse.Fail
import com.norsatia.usecase.JoinEventUseCaseResponse.Success
import com.norsatia.usecase.JoinEventUseCaseResponse.Unverified
import javax.inject.Inject

class JoinEventUseCase @Inject constructor(
    private val checkIfAllowedByKarmaUseCase: CheckIfAllowedByKarmaUseCase,
    private val eventsRepository: EventsRepository,
    private val getUserVerificationStatus: GetUserVerificationStatus,
    private val calendarRepository: CalendarRepository,
) : AbsUseCase.Basic<JoinEventUseCaseRequest, JoinEventUseCaseResponse> {
    /**
     * Events not hosted by a channel skip the verification lookup entirely, and a failed
     * verification is still a ResultWrap.Success, so callers must inspect the payload.
     */
    override suspend fun run(request: JoinEventUseCaseRequest): ResultWrap<JoinEventUseCaseResponse> {
        return if (request.isHostedByChannel) {
            val currentUser = Data.currentUser
            if (getUserVerificationStatus(currentUser) is CurrentTrustPlusStateDomain.Success) {
                performRequest(request)
            } else {
                ResultWrap.Success(Unverified)
            }
        } else {
            performRequest(request)
        }
    }

    private suspend fun performRequest(request: JoinEventUseCaseRequest): ResultWrap<JoinEventUseCaseResponse> {
        // The event length is passed as whole minutes (e.g. 5,400,000 ms becomes 90); the !! throws
        // if the karma check yields no value.
        val response = checkIfAllowedByKarmaUseCase(
            request = CheckIfAllowedByKarmaRequest(
                currentKarma = request.currentKarma,
                eventDurationMinutes = ((request.eventEndTimeMillis - request.eventStartTimeMillis) / 60000).toInt() // milliseconds to minutes
            )
        ).get()!!

        // FORBIDDEN returns from the function directly, so the outer when only ever receives the
        // repository's accept result and maps it by its wrapper type.
        return when (
            val saveEventResult = when (response) {
                CheckIfAllowedByKarmaResponse.ALLOWED,
                CheckIfAllowedByKarmaResponse.WARNING,
                -> {
                    eventsRepository.acceptEvent(
                        eventId = request.eventId,
                    ).also { saveEventResult ->
                        if (saveEventResult is ResultWrap.Success) {
                            // The calendar is written only after a successful accept, so Loading
                            // and Error leave it untouched, and the calendar call's own outcome is
                            // ignored.
                            saveToCalendar(request)
                        }
                    }
                }
                CheckIfAllowedByKarmaResponse.FORBIDDEN -> {
                    return ResultWrap.Success(Fail)
                }
            }
        ) {
            is ResultWrap.Success<*> -> ResultWrap.Success(
                Success(
                    isKarmaLow = response == CheckIfAllowedByKarmaResponse.WARNING
                )
            )

            is ResultWrap.Loading<*> -> ResultWrap.Loading(
                Success(
                    isKarmaLow = response == CheckIfAllowedByKarmaResponse.WARNING
                )
            )

            is ResultWrap.Error -> saveEventResult
        }
    }

    /**
     * Null or blank description and location are both passed as null, so a value of "  " never
     * reaches the calendar as text.
     */
    private suspend fun saveToCalendar(request: JoinEventUseCaseRequest) {
        calendarRepository.addEvent(
            title = request.eventTitle,
            start = request.eventStartTimeMillis,
            end = request.eventEndTimeMillis,
            description = request.eventDescription.takeIf { !it.isNullOrBlank() },
            location = request.eventLocation.takeIf { !it.isNullOrBlank() },
        )
    }
}
