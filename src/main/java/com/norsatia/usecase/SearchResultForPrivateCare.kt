/*
 * Carries one private-care search result: users, hubs and hub titles keyed by id.
 */
package com.norsatia.usecase

import com.norsatia.core.Model
import com.norsatia.data.model.Availability
import com.norsatia.data.model.Child
import com.norsatia.data.model.CoordinatesDomain

sealed interface SearchResultForPrivateCare : Model.Domain {
    /**
     * Both user kinds return their own id as userId, so callers can handle people without checking
     * which kind they are.
     */
    sealed interface Users : SearchResultForPrivateCare {
        val userId: String

        data class HubMember(
            val id: String,
            val name: String,
            val pictureUrl: String,
            val coordinates: CoordinatesDomain,
            val isFriendRequestSent: Boolean,
            val children: List<Child>,
            val hubId: String?,
            val isInTheSameHubAsMe: Boolean
        ) : Users {
            override val userId: String
                get() = id
        }

        data class Friend(
            val id: String,
            val name: String,
            val pictureUrl: String,
            val coordinates: CoordinatesDomain,
            val availability: List<Availability>,
            val isAvailable: Boolean
        ) : Users {
            override val userId: String
                get() = id
        }
    }

    /**
     * Hub sits directly under the root rather than under Users, so it has no userId.
     */
    data class Hub(
        val id: String,
        val title: String,
        val pictureUrl: String,
        val membersAmount: Int,
        val coordinates: CoordinatesDomain,
        val isJoined: Boolean
    ) : SearchResultForPrivateCare
}
