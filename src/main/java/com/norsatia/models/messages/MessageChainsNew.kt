/*
 * Holds one data class, MemberNearby, nested in an interface that declares nothing else; it groups
 * ids, a type, a read flag, a send time, children, the new user's profile, coordinates and
 * availability.
 */
package com.norsatia.models.messages

import com.norsatia.data.model.Availability
import com.norsatia.data.model.Child

interface MessageChainsNew {

    /**
     * Every one of its thirteen properties is read-only and non-null, and the data class derives
     * equals, hashCode, copy and componentN from all of them.
     */
    data class MemberNearby(
        val _id: String,
        val notifiedUserId: String,
        val newUserId: String,
        val type: String,
        val isUnread: Boolean,
        val sentAt: String,
        val children: List<Child>,
        val newUserName: String,
        val newUserPicture: String,
        val bio: String,
        val push_id : String,
        val coordinates: List<Double>,
        val availability: List<Availability>
    )
}
