/*
 * Declares the suspending contract for groups. It covers fetching groups and members, joining by
 * code or requesting to join, leaving, kicking members and transferring the host. It also covers
 * creating, updating and deleting groups, managing group events, saving and deleting event drafts,
 * and fetching an invitation link. Most operations return ResultWrap, but requestToJoin,
 * getGroups, getCachedDrafts, saveDraftEvent and deleteDraftEvent return plain values or nothing.
 */
package com.norsatia.repositories

import com.norsatia.core.ResultWrap
import com.norsatia.data.model.VirtualEventDraft
import com.norsatia.models.Group
import com.norsatia.models.VirtualEvent
import com.norsatia.models.hubs.GroupJoinResponse
import com.norsatia.models.hubs.GroupMembersResponse
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZonedDateTime

interface GroupsRepo {
    suspend fun requestToJoin(groupId: String)
    suspend fun getGroups(userId: String): List<Group>

    /**
     * The shorter overload requires a description and the chat-posting flag, and takes no
     * organisation settings.
     */
    suspend fun createGroup(
        title: String, code: String, imageLink: String, canPostInChat: Boolean,
        description: String
    ): ResultWrap<CreateGroupResponseWrapper>

    /**
     * This overload makes the description and the chat-posting flag nullable, and adds an optional
     * organisation id and a members-only flag.
     */
    suspend fun createGroup(
        title: String,
        code: String,
        imageLink: String,
        description: String?,
        organisationId: String?,
        canPostInChat: Boolean?,
        forOrganisationMembersOnly: Boolean?
    ): ResultWrap<CreateGroupResponseWrapper>

    suspend fun getGroup(groupId: String): ResultWrap<Group>
    suspend fun getGroupMembers(groupId: String): ResultWrap<GroupMembersResponse>

    /**
     * Joins by the group's code, whereas requestToJoin takes a group id and returns no result.
     */
    suspend fun join(groupCode: String): ResultWrap<GroupJoinResponse>

    suspend fun leaveGroup(groupId: String): ResultWrap<Unit>

    suspend fun kickMember(groupId: String, userId: String): ResultWrap<Unit>

    suspend fun delete(groupId: String): ResultWrap<Unit>
    suspend fun transferGroupHost(groupId: String, newHostId: String): ResultWrap<Unit>

    /**
     * Every parameter after groupId is nullable.
     */
    suspend fun updateGroup(
        groupId: String,
        groupImage: String?,
        groupName: String?,
        groupCode: String?,
        groupDescription: String?,
        allMembersCanPost: Boolean?,
        forOrganisationMembersOnly: Boolean?
    ): ResultWrap<Unit>

    /**
     * Start and end are required ZonedDateTime values here, while saveDraftEvent takes separate
     * nullable dates and times.
     */
    suspend fun createGroupEvent(
        groupId: String, title: String,
        description: String?,
        thumbnailsUrls: List<String>?,
        location: String?, latitude: Double?, longitude: Double?,
        startAt: ZonedDateTime, endAt: ZonedDateTime,
        recurrence: Int?, link: String?
    ): ResultWrap<Unit>

    /**
     * Takes the same event fields as createGroupEvent, plus the eventId to edit and an optional
     * createdBy.
     */
    suspend fun editGroupEvent(
        eventId: String, groupId: String, title: String,
        description: String?, thumbnailsUrls: List<String>?,
        location: String?, latitude: Double?, longitude: Double?,
        startAt: ZonedDateTime, endAt: ZonedDateTime,
        recurrence: Int?, link: String?, createdBy: String?,
    ): ResultWrap<Unit>

    suspend fun cancelGroupEvent(eventId: String): ResultWrap<Unit>

    suspend fun getGroupEvent(eventId: String): ResultWrap<VirtualEvent>
    suspend fun getCachedDrafts(groupOrHubId: String?): List<VirtualEventDraft>
    suspend fun saveDraftEvent(
        groupId: String, title: String,
        description: String?,
        thumbnailsUrls: List<String>?,
        location: String?, latitude: Double?, longitude: Double?,
        startDate: LocalDate?, startTime: LocalTime?, endDate: LocalDate?,
        endTime: LocalTime?, recurrence: Int?, link: String?, draftId: String?
    ): String

    /**
     * Returns a list of drafts rather than Unit.
     */
    suspend fun deleteDraftEvent(groupId: String, id: String): List<VirtualEventDraft>
    suspend fun getGroupInvitationLink(groupId: String): ResultWrap<String>
}
