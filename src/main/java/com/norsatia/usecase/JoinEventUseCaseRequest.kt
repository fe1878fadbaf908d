/*
 * Carries what joining one event needs: the karma used for the check, the event id, calendar
 * details with start and end in milliseconds, and the channel-hosting flag.
 */
package com.norsatia.usecase

import com.norsatia.core.Model
import com.norsatia.models.User

data class JoinEventUseCaseRequest(
    val currentKarma: Double,
    val eventId: String,
    val user: User,
    val eventTitle: String,
    val eventStartTimeMillis: Long,
    val eventEndTimeMillis: Long,
    val eventDescription: String?,
    val eventLocation: String?,
    val isHostedByChannel: Boolean,
) : Model.Domain
