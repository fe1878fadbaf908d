/*
 * Defines the badge results returned for a user profile, each carrying an id string.
 */
package com.norsatia.usecase

import com.norsatia.core.Model
import java.time.LocalDate

sealed interface UserBadgesResponse: Model.Domain {
    val id: String
    data class IdVerification(
        override val id: String,
        val date: LocalDate,
        val type: BadgeType,
        val color: UserBadgeColor,
        val legalName: String?,
        val isUserInTrustedNetwork: Boolean,
    ): UserBadgesResponse
}
