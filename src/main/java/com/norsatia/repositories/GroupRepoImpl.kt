/*
 * Adapts the groups API calls and a local draft store to the GroupsRepo interface. Most methods
 * pass straight to GroupsApiNew, either building a request map or object or reshaping the returned
 * ResultWrap. Event drafts never reach the API: they live in SharedPreferences as one string set
 * of JSON, which is read, changed and fully rewritten on every save or delete. The -1.0 and -1
 * values that saveDraftEvent stores for missing coordinates and recurrence are the same values
 * that the event methods skip when building coordinates.
 */
package com.norsatia.repositories

import android.content.SharedPreferences
import androidx.core.content.edit
import com.norsatia.api.impls.GroupsApiNew
import com.norsatia.core.ResultWrap
import com.norsatia.core.util.DateTimeUtils
import com.norsatia.data.mapper.JsonApiUtility
import com.norsatia.data.model.VirtualEventDraft
import com.norsatia.models.Group
import com.norsatia.models.VirtualEvent
import com.norsatia.models.group.CreateGroupRequest
import com.norsatia.models.hubs.GroupJoinResponse
import com.norsatia.models.hubs.GroupMembersResponse
import com.norsatia.models.hubs.JoinGroupRequest
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZonedDateTime
import javax.inject.Inject

/**
 * All draft methods share sharedPrefs and jsonUtils; the API methods hold no state of their own.
 */
class GroupRepoImpl @Inject constructor(
    private val groupsNewApi: GroupsApiNew,
    private val sharedPrefs: SharedPreferences,
) : GroupsRepo {

    /**
     * Drafts for every group are kept together under this one key and filtered by groupId only
     * when read.
     */
    private val GROUP_SHARED_PREFS_KEY_DRAFTS = "GROUP_SHARED_PREFS_KEY_DRAFTS"
    private val jsonUtils = JsonApiUtility()

    /**
     * Success and Loading are rebuilt around the link string, with a null payload or link becoming
     * "". Any other variant is passed on through an unchecked cast, which is why the warning is
     * suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun getGroupInvitationLink(groupId: String): ResultWrap<String> =
        when (val wrap = groupsNewApi.getGroupInvitationLink(groupId)) {
            is ResultWrap.Success -> ResultWrap.Success(wrap.data?.link ?: "")
            is ResultWrap.Loading -> ResultWrap.Loading(wrap.data?.link ?: "")
            else -> wrap as ResultWrap<String>
        }


    /**
     * A null response or a null result list both give an empty list, so callers cannot tell a
     * failure from a group-less user.
     */
    override suspend fun getGroups(userId: String): List<Group> {
        val response = groupsNewApi.getGroups(userId).get()
        return response?.result ?: emptyList()
    }

    override suspend fun getGroup(groupId: String): ResultWrap<Group> =
        groupsNewApi.getGroup(groupId)

    override suspend fun getGroupMembers(groupId: String): ResultWrap<GroupMembersResponse> =
        groupsNewApi.getMembers(groupId)

    override suspend fun leaveGroup(groupId: String): ResultWrap<Unit> =
        groupsNewApi.leave(groupId)

    /**
     * The API result is dropped, so callers learn nothing about success or failure.
     */
    override suspend fun requestToJoin(groupId: String) {
        groupsNewApi.requestToJoinGroup(groupId)
    }

    override suspend fun join(groupCode: String): ResultWrap<GroupJoinResponse> =
        groupsNewApi.join(JoinGroupRequest(groupCode))

    override suspend fun delete(groupId: String): ResultWrap<Unit> =
        groupsNewApi.deleteGroup(groupId)

    /**
     * Forwards with organisationId and forOrganisationMembersOnly set to null; note that
     * description and canPostInChat swap places in the argument order.
     */
    override suspend fun createGroup(
        title: String,
        code: String,
        imageLink: String,
        canPostInChat: Boolean,
        description: String,
    ): ResultWrap<CreateGroupResponseWrapper> =
        createGroup(title, code, imageLink, description, null, canPostInChat, null)

    /**
     * The permission is inverted into isChatRestricted: canPostInChat true sends false, and null
     * stays null.
     */
    override suspend fun createGroup(
        title: String,
        code: String,
        imageLink: String,
        description: String?,
        organisationId: String?,
        canPostInChat: Boolean?,
        forOrganisationMembersOnly: Boolean?,
    ): ResultWrap<CreateGroupResponseWrapper> =
        groupsNewApi.createGroup(
            CreateGroupRequest(
                title = title,
                code = code,
                imageLink = imageLink,
                description = description,
                organisationId = organisationId,
                isChatRestricted = canPostInChat?.not(),
                forOrganisationMembersOnly = forOrganisationMembersOnly
            )
        )

    override suspend fun kickMember(groupId: String, userId: String): ResultWrap<Unit> =
        groupsNewApi.kickMember(groupId, userId)

    /**
     * Every key stays in the map even when its value is null. For example, passing only groupName
     * sends title plus five null entries; the request is skipped only when all six are null.
     */
    override suspend fun updateGroup(
        groupId: String,
        groupImage: String?,
        groupName: String?,
        groupCode: String?,
        groupDescription: String?,
        allMembersCanPost: Boolean?,
        forOrganisationMembersOnly: Boolean?,
    ): ResultWrap<Unit> =
        hashMapOf<String, Any?>(
            "title" to groupName,
            "code" to groupCode,
            "imageLink" to groupImage,
            "description" to groupDescription,
            "isChatRestricted" to allMembersCanPost,
            "forOrgMembersOnly" to forOrganisationMembersOnly
        ).let {
            // Skip the request when no field was given
            if (it.filterValues { value -> value != null }.isEmpty()) ResultWrap.Success(Unit)
            else groupsNewApi.update(groupId, it)
        }

    /**
     * A null or blank description is sent as a single space, so "  " becomes " ". isRecurring is
     * true whenever recurrence is non-null, and isInPersonEvent whenever location is non-null,
     * even if it is blank.
     */
    override suspend fun createGroupEvent(
        groupId: String,
        title: String,
        description: String?,
        thumbnailsUrls: List<String>?,
        location: String?,
        latitude: Double?,
        longitude: Double?,
        startAt: ZonedDateTime,
        endAt: ZonedDateTime,
        recurrence: Int?,
        link: String?,
    ): ResultWrap<Unit> =
        groupsNewApi.createGroupEvent(
            groupId, hashMapOf(
                "title" to title,
                "description" to (description?.trim()?.let { it.ifBlank { " " } } ?: " "),
                "thumbnailImages" to thumbnailsUrls,
                "startAt" to DateTimeUtils.Formatter.format(
                    startAt,
                    DateTimeUtils.FORMATTER_ISO
                ),
                "endAt" to DateTimeUtils.Formatter.format(
                    endAt,
                    DateTimeUtils.FORMATTER_ISO
                ),
                "isRecurring" to (recurrence != null),
                "recurrenceInterval" to recurrence,
                "isInPersonEvent" to (location != null),
                "link" to link,
                "location" to location
            ).also {
                // Coordinates are added only when both values are present and neither equals -1.0,
                // the value drafts store for a missing coordinate. For example, latitude 59.9 with
                // longitude -1.0 sends no coordinates.
                if (latitude != null && latitude != -1.0 && longitude != null && longitude != -1.0) {
                    it["coordinates"] = hashMapOf<String, Any>(
                        "latitude" to latitude,
                        "longitude" to longitude,
                    )
                }
            }
        )

    /**
     * Unlike createGroupEvent, description is sent untrimmed and may be null, while a null
     * location is sent as "".
     */
    override suspend fun editGroupEvent(
        eventId: String,
        groupId: String,
        title: String,
        description: String?,
        thumbnailsUrls: List<String>?,
        location: String?,
        latitude: Double?,
        longitude: Double?,
        startAt: ZonedDateTime,
        endAt: ZonedDateTime,
        recurrence: Int?,
        link: String?,
        createdBy: String?,
    ): ResultWrap<Unit> =
        groupsNewApi.editGroupEvent(
            eventId, hashMapOf<String, Any?>(
                "title" to title,
                "description" to description,
                "thumbnailImages" to thumbnailsUrls,
                "startAt" to DateTimeUtils.Formatter.format(startAt, DateTimeUtils.FORMATTER_ISO),
                "endAt" to DateTimeUtils.Formatter.format(endAt, DateTimeUtils.FORMATTER_ISO),
                "isRecurring" to (recurrence != null),
                "recurrenceInterval" to recurrence,
                "isInPersonEvent" to (location != null),
                "link" to link,
                "location" to (location ?: ""),
                "createdBy" to createdBy
            ).also {
                // A non-blank location with both coordinates null sends 0.0/0.0. If only one
                // coordinate is null, or either is -1.0, no coordinates key is sent.
                if (!location.isNullOrBlank() && latitude == null && longitude == null) {
                    it["coordinates"] = hashMapOf<String, Any>(
                        "latitude" to 0.0,
                        "longitude" to 0.0,
                    )
                } else if (latitude != null && latitude != -1.0 && longitude != null && longitude != -1.0) {
                    it["coordinates"] = hashMapOf<String, Any>(
                        "latitude" to latitude,
                        "longitude" to longitude,
                    )
                }
            }
        )

    override suspend fun cancelGroupEvent(
        eventId: String,
    ): ResultWrap<Unit> =
        groupsNewApi.cancelGroupEvent(eventId)

    override suspend fun getGroupEvent(
        eventId: String,
    ): ResultWrap<out VirtualEvent> =
        groupsNewApi.getGroupEvent(eventId)

    /**
     * The new host is sent under the key ownerId.
     */
    override suspend fun transferGroupHost(
        groupId: String,
        newHostId: String
    ): ResultWrap<Unit> =
        groupsNewApi.transferGroupHost(groupId, hashMapOf("ownerId" to newHostId))

    /**
     * A missing set gives an empty list. Any entry the parser turns into null is silently dropped.
     */
    private fun getVirtualEventDrafts() =
        sharedPrefs.getStringSet(GROUP_SHARED_PREFS_KEY_DRAFTS, emptySet())
            ?.mapNotNull {
                jsonUtils.getObjectFromJsonString(
                    it,
                    VirtualEventDraft::class.java
                )
            } ?: emptyList()

    /**
     * Equality also matches a null groupOrHubId against drafts whose groupId is null.
     */
    override suspend fun getCachedDrafts(groupOrHubId: String?): List<VirtualEventDraft> =
        getVirtualEventDrafts().filter { it.groupId == groupOrHubId }

    override suspend fun saveDraftEvent(
        groupId: String,
        title: String,
        description: String?,
        thumbnailsUrls: List<String>?,
        location: String?,
        latitude: Double?,
        longitude: Double?,
        startDate: LocalDate?,
        startTime: LocalTime?,
        endDate: LocalDate?,
        endTime: LocalTime?,
        recurrence: Int?,
        link: String?,
        draftId: String?
    ): String {
        // The whole stored set is loaded so it can be written back in full after the change.
        val drafts = getVirtualEventDrafts().toMutableList()
        // A null draftId matches only a stored draft whose id is null, so normally a new draft is
        // appended.
        val draftIndex = drafts.indexOfFirst { it.draftId == draftId }
        // New ids come from the current time in milliseconds, as a decimal string.
        val newDraftId = draftId ?: System.currentTimeMillis().toString()
        // Missing values are stored as "", -1.0, -1 or an empty list; title, description, location
        // and link are trimmed first.
        val newDraft = VirtualEventDraft(
            draftId = newDraftId,
            groupId = groupId,
            title = title.trim(),
            description = description?.trim() ?: "",
            thumbnailsUrls = thumbnailsUrls ?: emptyList(),
            location = location?.trim() ?: "",
            latitude = latitude ?: -1.0,
            longitude = longitude ?: -1.0,
            startDate = startDate,
            startTime = startTime,
            endDate = endDate,
            endTime = endTime,
            recurrence = recurrence ?: -1,
            link = link?.trim() ?: ""
        )
        // -1 from indexOfFirst means no match, so the draft is appended instead of replacing the
        // one at that index.
        if (draftIndex == -1)
            drafts.add(newDraft)
        else
            drafts[draftIndex] = newDraft
        // Because this is a set, drafts that serialise to the same JSON collapse into one entry,
        // and entries the serialiser turns into null are dropped.
        val newStringSet =
            drafts.mapNotNull { jsonUtils.getJsonStringFromObject(it) }.toSet()
        // commit = true writes synchronously, so a read made straight after this call sees the new
        // set.
        sharedPrefs.edit(commit = true) {
            putStringSet(GROUP_SHARED_PREFS_KEY_DRAFTS, newStringSet)
        }
        return newDraft.draftId
    }

    override suspend fun deleteDraftEvent(
        groupId: String,
        id: String,
    ): List<VirtualEventDraft> {
        // Removal goes by id across every group's drafts; an unknown id leaves the list as it was,
        // but the set is still rewritten.
        val drafts = getVirtualEventDrafts().toMutableList()
        drafts.removeIf { it.draftId == id }
        val newStringSet =
            drafts.mapNotNull { jsonUtils.getJsonStringFromObject(it) }.toSet()
        sharedPrefs.edit(commit = true) {
            putStringSet(GROUP_SHARED_PREFS_KEY_DRAFTS, newStringSet)
        }
        // Re-reads storage and returns only the remaining drafts for groupId.
        return getCachedDrafts(groupId)
    }

}
