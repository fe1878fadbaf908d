/*
 * Finds the event being edited and emits it to a flow collector. The group's cached drafts are
 * checked first, and a matching draft is rebuilt into a group event. Otherwise the group's events
 * are fetched from the events repository. Nothing is emitted when neither source has a match.
 */
package com.norsatia.viewmodels

import com.norsatia.data.Data
import com.norsatia.data.model.CoordinatesDomain
import com.norsatia.data.model.EventAcceptanceStatusDomain
import com.norsatia.data.model.EventDomain
import com.norsatia.data.model.GroupDomain
import com.norsatia.data.model.LocationComponentDomain
import com.norsatia.data.model.LocationInfoDomain
import com.norsatia.data.model.UserDomain
import java.time.LocalDate
import java.time.LocalTime
import kotlinx.coroutines.flow.FlowCollector

internal class InitialEventDataCollector(
    private val model: CreateGroupEventViewModel,
    private val collector: FlowCollector<EventDomain.Group>
) {
    /**
     * The result is Unit after emitting a draft-built event, or the matching group event after
     * emitting it. It is null when no draft or group event has an id equal to
     * model.editingEventId.
     */
    suspend fun invokeSuspend(): Any? {
        // Check the cached drafts first.
        val cachedDrafts = model.groupsRepo.getCachedDrafts(model.groupId)
        // If several cached drafts share that id, only the first one in the list is used.
        val cachedDraft = cachedDrafts.firstOrNull { it.draftId == model.editingEventId }
        if (cachedDraft != null) {
            // Missing draft dates and times fall back to LocalDate.MAX and LocalTime.MAX, and the
            // draft location is trimmed. The host is built from Data.currentUser. If the user has
            // no address, the host gets an empty address and 0.0 coordinates. Acceptance lists
            // start empty with status UNDECIDED, and the host group carries only the group id.
            EventDomain.Group(
                id = cachedDraft.draftId,
                title = cachedDraft.title,
                description = cachedDraft.description,
                null,
                null,
                link = cachedDraft.link,
                locationInfo = LocationInfoDomain.Point(
                    address = cachedDraft.location.trim(),
                    coordinates = CoordinatesDomain(
                        latitude = cachedDraft.latitude,
                        longitude = cachedDraft.longitude
                    )
                ),
                startDate = cachedDraft.startDate ?: LocalDate.MAX,
                startTime = cachedDraft.startTime ?: LocalTime.MAX,
                endDate = cachedDraft.endDate ?: LocalDate.MAX,
                endTime = cachedDraft.endTime ?: LocalTime.MAX,
                thumbnails = cachedDraft.thumbnailsUrls,
                acceptedByUsers = emptyList(),
                isVisible = true,
                isForAuthoritiesOnly = false,
                isForMembersOnly = false,
                recurrenceInterval = cachedDraft.recurrence,
                hostedByUser = UserDomain(
                    id = Data.currentUser._id,
                    avatarUrl = Data.currentUser.picture,
                    name = Data.currentUser.name,
                    locationInfo = LocationInfoDomain.Point(
                        address = Data.currentUser.address?.address ?: "",
                        coordinates = CoordinatesDomain(
                            latitude = Data.currentUser.address?.latitude ?: 0.0,
                            longitude = Data.currentUser.address?.longitude ?: 0.0
                        )
                    ),
                    locationComponent = LocationComponentDomain(
                        locationInfo = LocationInfoDomain.Point(
                            address = Data.currentUser.address?.address ?: "",
                            coordinates = CoordinatesDomain(
                                latitude = Data.currentUser.address?.latitude ?: 0.0,
                                longitude = Data.currentUser.address?.longitude ?: 0.0
                            )
                        ),
                        administrativeAreaLevel1 = "",
                        administrativeAreaLevel2 = "",
                        locality = "",
                        country = ""
                    ),
                    children = emptyList(),
                    role = Data.currentUser.role,
                    isInMyNetwork = true
                ),
                isPromotional = false,
                hostGroup = GroupDomain(id = model.groupId, avatarUrl = "", title = "", description = ""),
                acceptanceStatus = EventAcceptanceStatusDomain.UNDECIDED
            ).also {
                // Emitting suspends until the collector has handled the event.
                collector.emit(it)
            }
            // Returning here skips the repository lookup, so a cached draft wins over a group
            // event with the same id.
            return Unit
        }

        // Otherwise look the event up among the group's events.
        val groupEvents = model.eventsRepository.getGroupEvents(model.groupId).get() ?: emptyList()
        // A null result from get() becomes an empty list, so the call returns null without
        // emitting. Only EventDomain.Group entries are searched.
        return groupEvents
            .filterIsInstance<EventDomain.Group>()
            .firstOrNull { it.id == model.editingEventId }
            ?.also { collector.emit(it) }
    }
}
