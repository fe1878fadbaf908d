/*
 * Describes one session of a set type with its title, optional dates, images, location, pricing,
 * host user or organisation and its classes. It is a Model.Data, and the companion can build a
 * blank session for a given type.
 */
package com.norsatia.sessions.data.model

import com.norsatia.core.Model
import com.norsatia.data.model.OrganisationDetailsData
import com.norsatia.models.User

import kotlin.random.Random

data class SessionDto(
    val id: String,
    val sessionType: SessionType,
    val title: String,
    val description: String? = null,
    val imageUrls: List<String>? = null,
    val dateFrom: String? = null,
    val dateTo: String? = null,
    val locationCoordinates: List<Double>?,
    val location: String?,
    val pricingInfo: PriceInfoDto?,
    val hostUser: User,
    val hostOrg: OrganisationDetailsData?,
    val classes: List<SessionClass>,
) : Model.Data {
    companion object {
        /**
         * Builds a blank session: the id is a random number from 0 to 999999 as text (for example
         * "48213"), the title is empty, there are no classes and the other optionals are null.
         */
        fun empty(sessionType: SessionType): SessionDto {
            return SessionDto(
                Random.nextInt(1000000).toString(),
                sessionType,
                "",
                null,
                null,
                locationCoordinates = null,
                location = null,
                pricingInfo = null,
                hostUser = com.norsatia.data.Data.currentUser,
                hostOrg = null,
                classes = emptyList()
            )
        }
    }
}
