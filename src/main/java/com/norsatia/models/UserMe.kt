/*
 * Holds a user's profile as one serializable value: identity, contact details, consent flags,
 * availability, social profiles and optional ID verification.
 */
package com.norsatia.models

import com.norsatia.data.model.Availability
import com.norsatia.models.social.SocialProfile
import com.norsatia.repositories.CalendarEvent
import java.io.Serializable

/**
 * Java serialization of an instance needs every non-null field value to be serializable as well.
 * Equality and copy cover all constructor properties, and most are var so they can be changed in
 * place.
 */
data class UserMe(
    val isDiscoverable: Boolean?,
    val picture: String?,
    val karma: Double,
    var children: List<String>,
    var bio: String,
    var externalInvitesViaEmail: List<String>,
    var externalInvitesViaPhone: List<String>,
    var role: Int,
    var organisationRole: String,
    var _id: String,
    var name: String,
    var link: String,
    var email: String?,
    var emailVerified: Boolean,
    var availability: List<Availability>,
    var unavailability: List<CalendarEvent>,
    var push_id: String,
    var address: Address?,
    var wantsMarketing: Boolean?,
    var optInEmail: Boolean?,
    var optInSMS: Boolean?,
    var phone: String,
    var household: String?,
    var socialProfiles: List<SocialProfile>?,
    var notifyJoinNearby: Boolean,
    var idVerification: UserIdVerification? = null
) : Serializable
