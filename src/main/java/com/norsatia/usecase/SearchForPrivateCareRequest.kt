/*
 * A private-care search request takes one of three shapes: no parameters, filter toggles that are
 * each nullable and default to null, or a start-to-end date-time window.
 */
package com.norsatia.usecase

import com.norsatia.core.Model
import java.time.ZonedDateTime

sealed interface SearchForPrivateCareRequest : Model.Domain {
    object NoParams : SearchForPrivateCareRequest
    data class ToggleFilters(
        val includeUnavailableFriends: Boolean? = null,
        val includeHubMembers: Boolean? = null,
    ) : SearchForPrivateCareRequest

    data class Default(
        val datetimeStart: ZonedDateTime,
        val datetimeEnd: ZonedDateTime,
    ) : SearchForPrivateCareRequest
}
