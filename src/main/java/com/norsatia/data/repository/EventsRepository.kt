/*
 * Wraps EventsApi and maps its data models to domain events. Every single-event lookup fetches a
 * whole listing and searches it by id, then makes a second call for the attendees. Accept, decline
 * and delete pass the API result straight through.
 */
package com.norsatia.data.repository

import com.norsatia.core.ResultWrap
import com.norsatia.data.mapper.EventDataToDomainMapper
import com.norsatia.data.mapper.UserDataToDomainMapper
import com.norsatia.data.model.EventData
import com.norsatia.data.model.EventDomain
import com.norsatia.data.source.cloud.EventsApi
import com.norsatia.data.source.cloud.VirtualEventsListResponseData
import javax.inject.Inject

/**
 * The signed-in user's events (from their groups and channels) and a group's events, with the
 * answers to them. Lists are mapped without their attendees; a single event carries them.
 */
interface EventsRepository {

    suspend fun getEvent(eventId: String): ResultWrap<EventDomain>

    suspend fun getGroupEvent(groupId: String, eventId: String): ResultWrap<EventDomain>

    suspend fun getGroupEvents(groupId: String): ResultWrap<List<EventDomain>>

    suspend fun getEvents(isAccepted: Boolean, includePromos: Boolean): ResultWrap<List<EventDomain>>

    /** Every upcoming event the user can attend, promotions included; empty when the call fails. */
    suspend fun getAllEvents(): List<EventDomain>

    /** The upcoming events the user has neither accepted nor declined. */
    suspend fun getPendingEvents(includePromos: Boolean): ResultWrap<List<EventDomain>>

    suspend fun acceptEvent(eventId: String): ResultWrap<Unit>

    suspend fun declineEvent(eventId: String): ResultWrap<Unit>

    suspend fun deleteEvent(eventId: String): ResultWrap<Unit>

    /**
     * Both mappers are injected, and this class keeps no state beyond the fixed sort order.
     */
    class Base @Inject constructor(
        private val eventsApi: EventsApi,
        private val eventDataToDomainMapper: EventDataToDomainMapper,
        private val userDataToDomainMapper: UserDataToDomainMapper,
    ) : EventsRepository {

        // Upcoming events come soonest first.
        private val order = "asc"

        // No single-event endpoint is called here: the event must appear in the listing fetched
        // with isAccepted false and promotions included, or the result is Empty.
        override suspend fun getEvent(eventId: String): ResultWrap<EventDomain> =
            findEvent(eventsApi.getEvents(isAccepted = false, order = order, includePromos = true), eventId)

        // Searches only the group's own listing, so an event from another group gives Empty.
        override suspend fun getGroupEvent(groupId: String, eventId: String): ResultWrap<EventDomain> =
            findEvent(eventsApi.getEvents(groupId), eventId)

        override suspend fun getGroupEvents(groupId: String): ResultWrap<List<EventDomain>> =
            eventsApi.getEvents(groupId).mapResponse { mapList(it.events) }

        override suspend fun getEvents(isAccepted: Boolean, includePromos: Boolean): ResultWrap<List<EventDomain>> =
            eventsApi.getEvents(isAccepted = isAccepted, order = order, includePromos = includePromos)
                .mapResponse { mapList(it.events) }

        override suspend fun getAllEvents(): List<EventDomain> =
            getEvents(isAccepted = false, includePromos = true).get().orEmpty()

        // Filtering happens here, after the call: of three listed events, one accepted, one
        // declined and one with neither flag, only the last is kept.
        override suspend fun getPendingEvents(includePromos: Boolean): ResultWrap<List<EventDomain>> =
            eventsApi.getEvents(isAccepted = false, order = order, includePromos = includePromos)
                .mapResponse { response ->
                    mapList(response.events.filter { !it.isAccepted && !it.isDeclined })
                }

        // No mapping: the API's ResultWrap<Unit> is returned as it is.
        override suspend fun acceptEvent(eventId: String): ResultWrap<Unit> = eventsApi.acceptEvent(eventId)

        override suspend fun declineEvent(eventId: String): ResultWrap<Unit> = eventsApi.declineEvent(eventId)

        override suspend fun deleteEvent(eventId: String): ResultWrap<Unit> = eventsApi.deleteEvent(eventId)

        private fun mapList(events: List<EventData>): List<EventDomain> =
            events.map { eventDataToDomainMapper.map(it, emptyList()) }

        /**
         * The event with this id among the listed ones, mapped with the users who accepted it; an
         * id not listed gives Empty, a failed call its own failure.
         */
        private suspend fun findEvent(
            events: ResultWrap<VirtualEventsListResponseData>,
            eventId: String,
        ): ResultWrap<EventDomain> {
            // A non-Success result is returned as the same object, recast to the event type, so
            // the caller sees the call's own failure or emptiness.
            if (events !is ResultWrap.Success) return events as ResultWrap<EventDomain>
            // find takes the first event with a matching id, so any duplicate id further down is
            // ignored.
            val event = events.data.events.find { it.id == eventId } ?: return ResultWrap.Empty()
            // Runs only after the event is found. Whatever the attendees call returns, the event
            // comes back as Success, with an empty attendee list when get() gives null.
            val attendees = eventsApi.getAttendees(eventId).get().orEmpty()
                .map { userDataToDomainMapper.map(it) }
            return ResultWrap.Success(eventDataToDomainMapper.map(event, attendees))
        }
    }
}
