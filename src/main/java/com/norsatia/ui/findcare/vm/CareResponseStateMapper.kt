/*
 * Decides the response panel for a care request: a hint, whether the primary action shows, a
 * secondary button and a result text. It returns null when no panel applies, which is the case for
 * approved private requests and for group requests the viewer owns. For private requests the panel
 * depends only on ownership; for group requests it depends on the viewer's recorded decision.
 */
package com.norsatia.ui.findcare.vm

import com.norsatia.R
import com.norsatia.data.model.CareRequestDecision
import com.norsatia.models.GenericCareRequestNew
import com.norsatia.ui.base.ButtonState
import com.norsatia.ui.base.TextValue

internal class CareResponseStateMapper {

    operator fun invoke(
        careRequest: GenericCareRequestNew,
        isMine: Boolean
    ): CareResponseState? {

        when (careRequest) {

            is GenericCareRequestNew.CareRequestNew -> {

                // Once a request is approved there is nothing left to answer or cancel, so no
                // panel is shown.
                when {
                    careRequest.approved -> return null
                }

                // Only the receiving side gets the primary action; the owner sees just the cancel
                // button.
                val areActionsVisible = !isMine

                val responseTitle: TextValue

                val cancellationButton = when {
                    !isMine -> ButtonState(TextValue(R.string.Button_title_decline))
                    isMine -> ButtonState(TextValue(R.string.Button_title_cancel_request))
                    else -> throw NoWhenBranchMatchedException()
                }

                responseTitle = when {

                    isMine -> {
                        // Falls back to the deleted-user text when the request has no first
                        // recipient.
                        TextValue(
                            R.string.Caredate_request_outgoing_pending,
                            careRequest.recipients.getOrNull(0)?.name
                                ?: TextValue(R.string.Deleted_user)
                        )
                    }

                    !isMine -> {
                        TextValue(R.string.Caredate_request_incoming_pending)
                    }

                    else -> {
                        throw NoWhenBranchMatchedException()
                    }
                }

                // Private requests never carry a result text.
                return CareResponseState(
                    responseHintText = responseTitle,
                    isPrimaryButtonVisible = areActionsVisible,
                    secondaryButtonState = cancellationButton,
                    resultText = null
                )
            }

            is GenericCareRequestNew.GroupCareRequestNew -> {

                val decision = CareRequestDecision.from(careRequest.myResponse)

                when {

                    // Owners of a group request get no response panel, whatever their decision.
                    isMine -> return null
                }

                // The primary action shows only until the viewer answers; after that, the
                // secondary button offers to change the response.
                val areActionsVisible = decision == CareRequestDecision.NOT_RESPONDED

                val cancellationButton = when (decision) {
                    CareRequestDecision.NOT_RESPONDED -> ButtonState(TextValue(R.string.Button_title_decline))
                    else -> ButtonState(TextValue(R.string.Button_title_change_response))
                }

                val responseTitle: TextValue

                // Any recorded decision switches the hint to the outgoing-pending wording.
                responseTitle = when (decision) {

                    CareRequestDecision.NOT_RESPONDED -> {
                        TextValue(R.string.Group_care_request_incoming_pending)
                    }

                    else -> {
                        TextValue(R.string.Group_care_request_outgoing_pending)
                    }
                }

                // Covers all three decisions. For example, CAN_HELP yields the can-help text with
                // a check icon set on it through apply, while NOT_RESPONDED leaves no result text.
                val requestResponse = when (decision) {

                    CareRequestDecision.NOT_RESPONDED -> null

                    CareRequestDecision.CAN_HELP -> {
                        TextValue(R.string.Request_response_can_help).apply {
                            setIcon(R.drawable.ic_check_small)
                        }
                    }

                    CareRequestDecision.CAN_NOT_HELP -> {
                        TextValue(R.string.Request_response_declined)
                    }
                }

                return CareResponseState(
                    responseHintText = responseTitle,
                    isPrimaryButtonVisible = areActionsVisible,
                    secondaryButtonState = cancellationButton,
                    resultText = requestResponse
                )
            }
        }
    }
}
