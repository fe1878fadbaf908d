/*
 * Models an event in the domain layer as a sealed hierarchy of three kinds, Carefully, Group and
 * Channel, which share the base properties and add their own extras. Dates and times are stored
 * apart and joined on read. Extension functions classify an event by acceptance status and as
 * online or in person.
 */
package com.norsatia.data.model

import com.norsatia.core.Model
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime

/**
 * Sealed, so a when expression over an event is exhaustive once it covers Carefully, Group and
 * Channel.
 */
sealed class EventDomain : Model.Domain {
    abstract val id: String
    abstract val title: String
    abstract val description: String
    abstract val suggestedAges: String?
    abstract val categories: String?
    abstract val link: String
    /**
     * Open with a null default: Group and Channel take it from their constructors, while Carefully
     * never overrides it, so a Carefully event has no location.
     */
    open val locationInfo: LocationInfoDomain.Point? = null
    abstract val startDate: LocalDate
    abstract val startTime: LocalTime
    abstract val endDate: LocalDate
    abstract val endTime: LocalTime
    abstract val thumbnails: List<String>
    abstract val acceptedByUsers: List<UserDomain>
    abstract val isVisible: Boolean
    abstract val recurrenceInterval: Int
    abstract val isPromotional: Boolean
    /**
     * A single status rather than two flags; the is-checks below each compare it with one
     * constant.
     */
    abstract val acceptanceStatus: EventAcceptanceStatusDomain
    /**
     * Like locationInfo, this stays null for every Carefully event.
     */
    open val hostedByUser: UserDomain? = null

    /**
     * Recomputed on every read; declared in the sealed body rather than a constructor, so it takes
     * no part in the subclasses' generated equals, hashCode or copy.
     */
    val startDateTime: LocalDateTime
        get() = startDate.atTime(startTime)

    val endDateTime: LocalDateTime
        get() = endDate.atTime(endTime)

    /**
     * Carries an optional partner but no location, so isOnlineEvent returns true for it exactly
     * when its link is not blank.
     */
    data class Carefully(
            override val id: String,
            override val title: String,
            override val description: String,
            override val suggestedAges: String?,
            override val categories: String?,
            override val link: String,
            override val startDate: LocalDate,
            override val startTime: LocalTime,
            override val endDate: LocalDate,
            override val endTime: LocalTime,
            override val thumbnails: List<String>,
            override val acceptedByUsers: List<UserDomain>,
            override val isVisible: Boolean,
            override val recurrenceInterval: Int,
            override val isPromotional: Boolean,
            override val acceptanceStatus: EventAcceptanceStatusDomain,
            val partner: ChannelPartnerDomain?
    ) : EventDomain()

    /**
     * Adds audience flags and the hosting group to the shared properties.
     */
    data class Group(
            override val id: String,
            override val title: String,
            override val description: String,
            override val suggestedAges: String?,
            override val categories: String?,
            override val link: String,
            override val locationInfo: LocationInfoDomain.Point?,
            override val startDate: LocalDate,
            override val startTime: LocalTime,
            override val endDate: LocalDate,
            override val endTime: LocalTime,
            override val thumbnails: List<String>,
            override val acceptedByUsers: List<UserDomain>,
            override val isVisible: Boolean,
            val isForAuthoritiesOnly: Boolean,
            val isForMembersOnly: Boolean,
            override val recurrenceInterval: Int,
            override val hostedByUser: UserDomain?,
            override val isPromotional: Boolean,
            val hostGroup: GroupDomain?,
            override val acceptanceStatus: EventAcceptanceStatusDomain
    ) : EventDomain()

    /**
     * Same shape as Group, but hosted by a channel and able to carry a call to action.
     */
    data class Channel(
            override val id: String,
            override val title: String,
            override val description: String,
            override val suggestedAges: String?,
            override val categories: String?,
            override val link: String,
            override val locationInfo: LocationInfoDomain.Point?,
            override val startDate: LocalDate,
            override val startTime: LocalTime,
            override val endDate: LocalDate,
            override val endTime: LocalTime,
            override val thumbnails: List<String>,
            override val acceptedByUsers: List<UserDomain>,
            override val isVisible: Boolean,
            val isForAuthoritiesOnly: Boolean,
            val isForMembersOnly: Boolean,
            override val recurrenceInterval: Int,
            override val hostedByUser: UserDomain?,
            override val isPromotional: Boolean,
            val hostChannel: ChannelDomain?,
            override val acceptanceStatus: EventAcceptanceStatusDomain,
            val callToAction: EventCTADomain?
    ) : EventDomain()
}

fun EventDomain.isAccepted() : Boolean {
    return acceptanceStatus == EventAcceptanceStatusDomain.ACCEPTED
}

fun EventDomain.isDeclined() : Boolean {
    return acceptanceStatus == EventAcceptanceStatusDomain.DECLINED
}

fun EventDomain.isUndecided() : Boolean {
    return acceptanceStatus == EventAcceptanceStatusDomain.UNDECIDED
}

/**
 * Online means a non-blank link without the full set of non-blank address, longitude and latitude.
 * For example, a link with a blank address gives true, while a link plus an address and both
 * coordinates is a hybrid and gives false; a blank link always gives false.
 */
fun EventDomain.isOnlineEvent() : Boolean {

    val eventLinkIsNotBlank = link.isNotBlank()
    val eventAddressNotBlank = locationInfo?.address?.isNotBlank() ?: false
    // A null locationInfo, address or coordinates makes the matching check false.
    val eventLongitudeNotNull = locationInfo?.coordinates?.longitude != null
    val eventLatitudeNotNull = locationInfo?.coordinates?.latitude != null

    //an event without a link is not online; neither is a hybrid, which also has an address and coordinates
    val eventIsNotOnline = !eventLinkIsNotBlank || (eventAddressNotBlank && eventLongitudeNotNull && eventLatitudeNotNull)
    return !eventIsNotOnline
}

fun EventDomain.isInPersonEvent() : Boolean {

    // The plain complement, so hybrids, events with a blank link and events with neither link nor
    // location all count as in person.
    return !this.isOnlineEvent()
}
