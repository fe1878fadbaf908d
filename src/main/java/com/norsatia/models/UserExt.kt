/*
 * Adapts a User or a nearby-member message entry to the IUser interface and derives display
 * strings and a registration-completeness check from a User. Each asIUser adapter returns an
 * anonymous object whose values are read once, when the object is built. getContactInfoString
 * passes each contact map to intoString, which writes "key: value" lines into the shared builder.
 */
package com.norsatia.models

import com.norsatia.data.model.Availability
import com.norsatia.data.model.Child
import com.norsatia.data.model.IChild
import com.norsatia.data.model.UserAddressComponentsData
import com.norsatia.models.messages.MessageChainsNew

fun com.norsatia.models.User.asIUser() = object : IUser {
    override val _id = this@asIUser._id
    override val bio = this@asIUser.bio
    override val name = this@asIUser.name
    override val picture = this@asIUser.picture

    override val children = this@asIUser.children

    // Longitude first, then latitude; a missing value becomes 0.0
    override val coordinates = listOf(
        this@asIUser.address?.longitude ?: 0.0,
        this@asIUser.address?.latitude ?: 0.0
    )
    override val availability = this@asIUser.availability
    override val legalName = this@asIUser.legalName
}

/**
 * Nearby-member entries carry no legal name, so legalName is always null here.
 */
fun com.norsatia.models.messages.MessageChainsNew.MemberNearby.asIUser() = object : IUser {
    override val _id = this@asIUser.newUserId
    override val bio = this@asIUser.bio
    override val name = this@asIUser.newUserName
    override val picture = this@asIUser.newUserPicture

    override val children = this@asIUser.children

    override val coordinates = this@asIUser.coordinates
    override val availability = this@asIUser.availability
    override val legalName: String? = null
}

/**
 * Only non-null components are joined, so missing parts leave no stray separators; with only the
 * country present the result is just the country, and with none it is an empty string.
 */
fun User.neighbourhoodAddress(): String {
    val addressComponents = this.addressComponents
    val addressParts = listOfNotNull(
        addressComponents?.administrativeAreaLevel1,
        addressComponents?.administrativeAreaLevel2,
        addressComponents?.country
    )
    return addressParts.joinToString(", ")
}

/**
 * Name, coordinates and picture are required; after that, any one sign of activity is enough.
 */
fun User.isUserRegistrationCompleted(): Boolean {
    if (this@isUserRegistrationCompleted.name.isEmpty()) return false
    val users = this@isUserRegistrationCompleted
    val address = users.address ?: return false
    if (address.latitude == null || address.longitude == null) return false
    if (users.picture.isEmpty()) return false
    val phoneInvites = users.externalInvitesViaPhone.size
    val emailInvites = users.externalInvitesViaEmail.size
    // For example, networkSize 0, groupCount 0 and isTutorialShown null with one phone invite
    // still gives 1 + 0 != 0, so the result is true.
    return users.networkSize != 0 || users.groupCount != 0 || users.isTutorialShown == true || phoneInvites + emailInvites != 0
}

fun User.getContactInfoItems(): List<String> {
    val contact = mutableListOf<String>()
    // Only the map values are kept and the keys are dropped; emails come before phones.
    this.emails?.let { if (it.isNotEmpty()) contact.addAll(it.values) }
    this.phones?.let { if (it.isNotEmpty()) contact.addAll(it.values) }
    return contact
}

fun User.getContactInfoString(): String {
    val contactInfo = StringBuilder()
    this.emails?.let { emails ->
        intoString(emails, contactInfo)
    }
    this.phones?.let { phones ->
        if (phones.isNotEmpty()) contactInfo.append("\n")
        intoString(phones, contactInfo)
    }
    return contactInfo.toString().trim()
}

private fun intoString(map: Map<String, String>, stringBuilder: StringBuilder) {
    map.entries.forEachIndexed { index, entry ->
        stringBuilder.append("${entry.key}: ${entry.value}")
        // A newline follows every entry except the last, so the text never ends with a line break.
        if (index != map.entries.size - 1) stringBuilder.append("\n")
    }
}
