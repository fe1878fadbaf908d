/*
 * Converts a raw event record into one of three domain event variants, Group, Channel or
 * Carefully, chosen by which host id the record carries. map dispatches to one private builder per
 * variant, and each builder copies the shared fields the same way: description and link are
 * trimmed with null becoming empty, start and end timestamps are each split into a date and a
 * time, and a missing recurrence interval becomes 0. Location, host and extra fields differ per
 * variant and come from the injected sub-mappers.
 */
package com.norsatia.data.mapper

import com.norsatia.core.util.DateTimeUtils
import com.norsatia.data.model.CoordinatesDomain
import com.norsatia.data.model.EventAcceptanceStatusDomain
import com.norsatia.data.model.EventCTADomain
import com.norsatia.data.model.EventData
import com.norsatia.data.model.EventDomain
import com.norsatia.data.model.LocationInfoDomain
import com.norsatia.data.model.UserDomain
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class EventDataToDomainMapper @Inject constructor(
    private val userDataToDomainMapper: UserDataToDomainMapper,
    private val channelDataToDomainMapper: ChannelDataToDomainMapper,
    private val groupDataToDomainMapper: GroupDataToDomainMapper,
    private val channelPartnerDataToDomainMapper: ChannelPartnerDataToDomainMapper,
) {
    fun map(
        model: EventData,
        acceptedUsers: List<UserDomain>
    ): EventDomain {
        return when {
            // groupId is tested first, so a record carrying both a groupId and a channelId becomes
            // a Group event; only a record with neither id reaches the Carefully variant.
            model.groupId != null -> mapAsGroup(model, acceptedUsers)
            model.channelId != null -> mapAsChannel(model, acceptedUsers)
            else -> mapAsCarefullyEvent(model, acceptedUsers)
        }
    }

    /**
     * Builds the variant with no location and no hosting user, channel or group; instead it may
     * carry a partner.
     */
    private fun mapAsCarefullyEvent(
        domain: EventData,
        acceptedUsers: List<UserDomain>
    ): EventDomain.Carefully {
        // A partner record with a null name is copied with the name "NO PARTNER NAME" before the
        // partner mapper sees it, so that mapper never receives a null name; no partner data gives
        // a null partner.
        return EventDomain.Carefully(
            id = domain.id,
            title = domain.title,
            description = domain.description?.trim().orEmpty(),
            suggestedAges = domain.suggestedAges,
            categories = domain.categories,
            link = domain.link?.trim().orEmpty(),
            startDate = DateTimeUtils.Mapper.ToLocalDate.from(domain.startAt),
            startTime = DateTimeUtils.Mapper.ToLocalTime.from(domain.startAt),
            endDate = DateTimeUtils.Mapper.ToLocalDate.from(domain.endAt),
            endTime = DateTimeUtils.Mapper.ToLocalTime.from(domain.endAt),
            thumbnails = domain.thumbnails,
            acceptedByUsers = acceptedUsers,
            isVisible = domain.isVisible,
            recurrenceInterval = domain.recurrence.interval ?: 0,
            isPromotional = domain.isPromotional,
            acceptanceStatus = when {
                // Accepted is checked before declined, so a record flagged as both reports
                // ACCEPTED, and neither flag gives UNDECIDED; the other two builders repeat this
                // order.
                domain.isAccepted -> EventAcceptanceStatusDomain.ACCEPTED
                domain.isDeclined -> EventAcceptanceStatusDomain.DECLINED
                else -> EventAcceptanceStatusDomain.UNDECIDED
            },
            partner = domain.partnerData?.let { data ->
                channelPartnerDataToDomainMapper.map(
                    data.copy(name = data.name ?: "NO PARTNER NAME")
                )
            }
        )
    }

    /**
     * Builds the channel variant, which adds a location, a host channel, a hosting user, audience
     * flags and an optional call to action.
     */
    private fun mapAsChannel(
        domain: EventData,
        acceptedUsers: List<UserDomain>
    ): EventDomain.Channel {
        return EventDomain.Channel(
            id = domain.id,
            title = domain.title,
            description = domain.description?.trim().orEmpty(),
            suggestedAges = domain.suggestedAges,
            categories = domain.categories,
            link = domain.link?.trim().orEmpty(),
            locationInfo = if (!domain.isPromotional) {
                // Location is resolved only for non-promotional events; a promotional event gets
                // null even when it has an address or coordinates.
                when {
                    // A match here means location is non-null, so the next lines read its
                    // coordinates without a null check. Index 0 is read as longitude and index 1
                    // as latitude, so [5.0, 40.0] gives latitude 40.0; a missing entry becomes
                    // 0.0.
                    domain.location?.type == "Point" -> {
                        LocationInfoDomain.Point(
                            address = domain.address.orEmpty(),
                            coordinates = CoordinatesDomain(
                                latitude = domain.location.coordinates.getOrNull(1) ?: 0.0,
                                longitude = domain.location.coordinates.getOrNull(0) ?: 0.0,
                            )
                        )
                    }

                    // Without a Point location, an address alone still yields a Point, with
                    // coordinates taken from any location present or else both 0.0; an address
                    // with no location gives (0.0, 0.0).
                    domain.address != null -> {
                        LocationInfoDomain.Point(
                            address = domain.address,
                            coordinates = CoordinatesDomain(
                                latitude = domain.location?.coordinates?.getOrNull(1) ?: 0.0,
                                longitude = domain.location?.coordinates?.getOrNull(0) ?: 0.0,
                            )
                        )
                    }

                    domain.link?.trim().isNullOrBlank() -> null

                    else -> null
                }
            } else {
                null
            },
            startDate = DateTimeUtils.Mapper.ToLocalDate.from(domain.startAt),
            startTime = DateTimeUtils.Mapper.ToLocalTime.from(domain.startAt),
            endDate = DateTimeUtils.Mapper.ToLocalDate.from(domain.endAt),
            endTime = DateTimeUtils.Mapper.ToLocalTime.from(domain.endAt),
            thumbnails = domain.thumbnails,
            acceptedByUsers = acceptedUsers,
            isVisible = domain.isVisible,
            isForAuthoritiesOnly = domain.isForAuthoritiesOnly,
            isForMembersOnly = domain.isForMembersOnly,
            recurrenceInterval = domain.recurrence.interval ?: 0,
            hostedByUser = domain.createdByUser?.let(userDataToDomainMapper::map),
            isPromotional = domain.isPromotional,
            hostChannel = domain.channel?.let(channelDataToDomainMapper::map),
            acceptanceStatus = when {
                domain.isAccepted -> EventAcceptanceStatusDomain.ACCEPTED
                domain.isDeclined -> EventAcceptanceStatusDomain.DECLINED
                else -> EventAcceptanceStatusDomain.UNDECIDED
            },
            callToAction = domain.callToAction?.let { data ->
                EventCTADomain(
                    title = data.title,
                    link = data.link
                )
            },
        )
    }

    /**
     * Builds the group variant, whose location depends on the address rather than the location
     * type and is kept even for promotional events.
     */
    private fun mapAsGroup(
        domain: EventData,
        acceptedUsers: List<UserDomain>
    ): EventDomain.Group {
        // A null or blank address gives a null location even when coordinates exist, and a
        // non-blank address is kept untrimmed. Coordinates are built only from a list of exactly
        // two entries, longitude first; a list of one or three entries leaves coordinates null but
        // keeps the address.
        return EventDomain.Group(
            id = domain.id,
            title = domain.title,
            description = domain.description?.trim().orEmpty(),
            suggestedAges = domain.suggestedAges,
            categories = domain.categories,
            link = domain.link?.trim().orEmpty(),
            locationInfo = domain.address
                ?.ifBlank { null }
                ?.let { address ->
                    LocationInfoDomain.Point(
                        address = address,
                        coordinates = domain.location?.coordinates
                            ?.takeIf { it.size == 2 }
                            ?.let { coords ->
                                CoordinatesDomain(
                                    latitude = coords.getOrNull(1) ?: 0.0,
                                    longitude = coords.getOrNull(0) ?: 0.0
                                )
                            }
                    )
                },
            startDate = DateTimeUtils.Mapper.ToLocalDate.from(domain.startAt),
            startTime = DateTimeUtils.Mapper.ToLocalTime.from(domain.startAt),
            endDate = DateTimeUtils.Mapper.ToLocalDate.from(domain.endAt),
            endTime = DateTimeUtils.Mapper.ToLocalTime.from(domain.endAt),
            thumbnails = domain.thumbnails,
            acceptedByUsers = acceptedUsers,
            isVisible = domain.isVisible,
            isForAuthoritiesOnly = domain.isForAuthoritiesOnly,
            isForMembersOnly = domain.isForMembersOnly,
            recurrenceInterval = domain.recurrence.interval ?: 0,
            hostedByUser = domain.createdByUser?.let(userDataToDomainMapper::map),
            isPromotional = domain.isPromotional,
            acceptanceStatus = when {
                domain.isAccepted -> EventAcceptanceStatusDomain.ACCEPTED
                domain.isDeclined -> EventAcceptanceStatusDomain.DECLINED
                else -> EventAcceptanceStatusDomain.UNDECIDED
            },
            hostGroup = domain.group?.let(groupDataToDomainMapper::map),
        )
    }
}
