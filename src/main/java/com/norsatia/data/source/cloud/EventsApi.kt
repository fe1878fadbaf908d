/*
 * Declares Retrofit suspend endpoints for virtual events: listing them per group or across all
 * groups, fetching attendees, and accepting, declining or deleting one event by id. Every call
 * returns a ResultWrap around the parsed body.
 */
package com.norsatia.data.source.cloud

import com.norsatia.core.ResultWrap
import com.norsatia.data.model.UserData

import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface EventsApi {

    @DELETE("virtual-events/{event_id}")
    suspend fun deleteEvent(@Path("event_id") eventId: String): ResultWrap<Unit>

    /**
     * This overload lists one group's events by path id, while the next filters all events by
     * query parameters.
     */
    @GET("groups/{id}/virtual-events")
    suspend fun getEvents(@Path("id") groupId: String): ResultWrap<VirtualEventsListResponseData>

    /**
     * The Kotlin parameter order is sent under the query key startAt.
     */
    @GET("virtual-events")
    suspend fun getEvents(
        @Query("isAccepted") isAccepted: Boolean,
        @Query("startAt") order: String,
        @Query("includePromos") includePromos: Boolean,
    ): ResultWrap<VirtualEventsListResponseData>


    @GET("virtual-events/{id}/visitors")
    suspend fun getAttendees(@Path("id") id: String): ResultWrap<List<UserData>>

    /**
     * Accept and decline are plain GET requests to the event path.
     */
    @GET("virtual-events/{id}/accept")
    suspend fun acceptEvent(@Path("id") eventId: String): ResultWrap<Unit>

    @GET("virtual-events/{id}/decline")
    suspend fun declineEvent(@Path("id") eventId: String): ResultWrap<Unit>
}
