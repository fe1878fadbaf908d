/*
 * Applies a user's accept or decline answer to a private or group care request and turns the
 * repository outcome into an answer response. Each request variant calls the matching accept or
 * decline repository method, then, on Success or Loading, re-reads the care request and builds
 * either Denied or Accepted with karma hours and the requester's name. Karma comes from the
 * separate karma use case, fed a duration in minutes and a child count. Any other result state is
 * cast and returned as is.
 */
package com.norsatia.usecase.chat

import com.norsatia.core.ResultWrap
import com.norsatia.models.CareRequestNew
import com.norsatia.repositories.CalendarRepository
import com.norsatia.repositories.CareRequestsRepo
import com.norsatia.usecase.AbsUseCase
import com.norsatia.usecase.EventDurationToKarmaHoursRequest
import com.norsatia.usecase.EventDurationToKarmaHoursUseCase
import javax.inject.Inject

/**
 * Injected use case that reads and writes care requests only through the repository and gets karma
 * only from the karma hours use case.
 */
class AnswerCareRequestUseCase @Inject constructor(
    private val careRequestsRepo: CareRequestsRepo,
    private val karmaHoursUseCase: EventDurationToKarmaHoursUseCase,
    private val calendarRepository: CalendarRepository,
) : AbsUseCase.Basic<AnswerCareRequestUseCaseRequest, AnswerCareRequestUseCaseResponse> {
    override suspend fun run(
        request: AnswerCareRequestUseCaseRequest,
    ): ResultWrap<AnswerCareRequestUseCaseResponse> {
        // Both branches call a method named handleCareRequest, and the smart cast of each branch
        // picks the overload for that request type.
        return when (request) {
            is AnswerCareRequestUseCaseRequest.PrivateCareRequest -> handleCareRequest(request)
            is AnswerCareRequestUseCaseRequest.GroupCareRequest -> handleCareRequest(request)
        }
    }

    private suspend fun addCalendarEvent(model: CareRequestNew?) {
        if (model == null) return
    }

    /**
     * The suppression covers the final cast, which erasure leaves unchecked, so a non-Success,
     * non-Loading result is returned without any runtime type check on its data.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun handleCareRequest(
        request: AnswerCareRequestUseCaseRequest.PrivateCareRequest,
    ): ResultWrap<AnswerCareRequestUseCaseResponse> {
        // Private requests are accepted or declined by care request id alone.
        val result = when {
            request.accept -> careRequestsRepo.acceptCareRequest(request.careRequestId)
            else -> careRequestsRepo.declineCareRequest(request.careRequestId)
        }

        val response: ResultWrap<AnswerCareRequestUseCaseResponse> = when (result) {
            is ResultWrap.Success -> {
                // The request is read again after the answer; if get() yields null the response is
                // Denied, even when the user accepted.
                val crn = careRequestsRepo.getCareRequest(request.careRequestId).get()

                ResultWrap.Success(
                    data = if (crn == null) {
                        AnswerCareRequestUseCaseResponse.Denied
                    } else {
                        // A declined request that is still readable also yields Accepted, but with
                        // zero minutes and zero guests passed to the karma use case; a null karma
                        // becomes 0.0.
                        AnswerCareRequestUseCaseResponse.Accepted(
                            karma = karmaHoursUseCase(
                                EventDurationToKarmaHoursRequest(
                                    minutes = if (request.accept) crn.interval / 60 else 0,
                                    guestCount = if (request.accept) crn.children.size else 0,
                                )
                            ).get() ?: 0.0,
                            requesterParentName = crn.createdByUser.name
                        )
                    },
                )
            }

            is ResultWrap.Loading -> {
                // Loading mirrors the Success branch, so an in-progress result also performs the
                // re-read and the karma call and carries the same kind of response as its data.
                val crn = careRequestsRepo.getCareRequest(request.careRequestId).get()

                ResultWrap.Loading(
                    data = if (crn == null) {
                        AnswerCareRequestUseCaseResponse.Denied
                    } else {
                        AnswerCareRequestUseCaseResponse.Accepted(
                            karma = karmaHoursUseCase(
                                EventDurationToKarmaHoursRequest(
                                    minutes = if (request.accept) crn.interval / 60 else 0,
                                    guestCount = if (request.accept) crn.children.size else 0,
                                )
                            ).get() ?: 0.0,
                            requesterParentName = crn.createdByUser.name
                        )
                    },
                )
            }

            // Any other state is passed through unchanged
            else -> result as ResultWrap<AnswerCareRequestUseCaseResponse>
        }

        return response
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun handleCareRequest(
        request: AnswerCareRequestUseCaseRequest.GroupCareRequest,
    ): ResultWrap<AnswerCareRequestUseCaseResponse> {
        // Group requests pass groupId too, and declining uses a separate group-specific repository
        // method.
        val result = when {
            request.accept -> careRequestsRepo.acceptCareRequest(
                request.groupId,
                request.careRequestId
            )

            else -> careRequestsRepo.declineGroupCareRequest(
                request.groupId,
                request.careRequestId
            )
        }

        val response: ResultWrap<AnswerCareRequestUseCaseResponse> = when (result) {
            is ResultWrap.Success -> {
                // The group request is re-read by careRequestId alone; groupId is not passed here.
                val gcrn = careRequestsRepo.getGroupCareRequest(request.careRequestId).get()

                ResultWrap.Success(
                    data = if (gcrn == null) {
                        AnswerCareRequestUseCaseResponse.Denied
                    } else {
                        // Minutes are the millisecond span divided by 60000 with truncation, so a
                        // start of 0 and an end of 5,400,000 give 90, while 89,999 ms gives 1.
                        AnswerCareRequestUseCaseResponse.Accepted(
                            karma = karmaHoursUseCase(
                                EventDurationToKarmaHoursRequest(
                                    minutes = if (request.accept) {
                                        ((gcrn.endAtMillis - gcrn.startAtMillis) / 60000).toInt()
                                    } else {
                                        // Declined answers send 0 minutes and 0 guests, matching
                                        // the private request path.
                                        0
                                    },
                                    guestCount = if (request.accept) gcrn.children.size else 0,
                                )
                            ).get() ?: 0.0,
                            requesterParentName = gcrn.author.name
                        )
                    },
                )
            }

            is ResultWrap.Loading -> {
                // Same re-read and mapping as the Success branch, wrapped in Loading instead.
                val gcrn = careRequestsRepo.getGroupCareRequest(request.careRequestId).get()

                ResultWrap.Loading(
                    data = if (gcrn == null) {
                        AnswerCareRequestUseCaseResponse.Denied
                    } else {
                        AnswerCareRequestUseCaseResponse.Accepted(
                            karma = karmaHoursUseCase(
                                EventDurationToKarmaHoursRequest(
                                    minutes = if (request.accept) {
                                        ((gcrn.endAtMillis - gcrn.startAtMillis) / 60000).toInt()
                                    } else 0,
                                    guestCount = if (request.accept) gcrn.children.size else 0,
                                )
                            ).get() ?: 0.0,
                            requesterParentName = gcrn.author.name
                        )
                    },
                )
            }

            // Any other state is passed through unchanged
            else -> result as ResultWrap<AnswerCareRequestUseCaseResponse>
        }

        return response
    }
}
