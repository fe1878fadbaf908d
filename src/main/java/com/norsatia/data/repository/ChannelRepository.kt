/*
 * Wraps the channel network API for account channels. It turns responses into plain lists,
 * Booleans or result wraps, and logs analytics when a join or leave succeeds. Promotions are
 * rebuilt into full event data, with the channel and each creator fetched separately, and then
 * mapped to channel events. Event and promotion drafts are stored on the device as a list of JSON
 * strings under one preferences key. Every draft change reads the whole list, edits it and writes
 * it all back.
 */
package com.norsatia.data.repository

import com.norsatia.analytics.AnalyticsEvent
import com.norsatia.analytics.AppAnalytics
import com.norsatia.core.ResultWrap
import com.norsatia.core.util.DateTimeUtils
import com.norsatia.data.mapper.EventDataToDomainMapper
import com.norsatia.data.mapper.JsonApiUtility
import com.norsatia.data.model.CallToActionData
import com.norsatia.data.model.ChannelData
import com.norsatia.data.model.ChannelMemberData
import com.norsatia.data.model.ChannelMessageData
import com.norsatia.data.model.CreateChannelPromotionRequestData
import com.norsatia.data.model.CreateChannelVirtualEventRequestData
import com.norsatia.data.model.EventData
import com.norsatia.data.model.EventDomain
import com.norsatia.data.model.RecurrenceIntervalData
import com.norsatia.data.model.UpdateChannelRequestData
import com.norsatia.data.model.UserAddressData
import com.norsatia.data.model.VirtualEventDraft
import com.norsatia.data.source.cloud.ChannelsApi
import com.norsatia.data.source.cloud.ChannelsInfoResponseWrapper

import java.time.LocalDate
import java.time.LocalTime
import java.time.ZonedDateTime

import javax.inject.Inject

import retrofit2.HttpException

/**
 * The API supplies every network call, the preferences repository holds the saved drafts, the
 * mapper turns event data into domain events, and the analytics object records join and leave
 * events.
 */
class ChannelRepository @Inject constructor(
    private val channelsApi: ChannelsApi,
    private val preferencesRepository: PreferencesRepository,
    private val eventDataToDomainMapper: EventDataToDomainMapper,
    private val appAnalytics: AppAnalytics,
) {

    /**
     * Turns drafts into JSON strings for storage and back into objects when they are read.
     */
    private val jsonUtils: JsonApiUtility = JsonApiUtility()

    // <editor-fold desc="Account Channels">

    suspend fun getChannelInfo(channelId: String): ResultWrap<ChannelsInfoResponseWrapper> =
        channelsApi.getChannelInfo(channelId)

    /**
     * An error wrap, a missing body and missing messages all give an empty list, so callers cannot
     * tell a failure from a channel with no messages.
     */
    suspend fun getChannelMessages(channelId: String): List<ChannelMessageData> {
        val responseWrap = channelsApi.getChannelMessages(channelId)
        if (responseWrap.isError) return emptyList()
        val wrapper = responseWrap.get()
        return wrapper?.messages ?: emptyList()
    }

    /**
     * Works like the message lookup, but also catches an HttpException and returns an empty list;
     * the inner return leaves the whole function, not just the try block.
     */
    suspend fun getChannelMembers(channelId: String): List<ChannelMemberData> =
        try {
            val responseWrap = channelsApi.getChannelMembers(channelId)
            if (responseWrap.isError) return emptyList()
            val wrapper = responseWrap.get()
            wrapper?.members ?: emptyList()
        } catch (err: HttpException) {
            emptyList()
        }

    /**
     * Analytics is logged only on Success, and the same Success check becomes the Boolean result,
     * so any other wrap gives false.
     */
    suspend fun joinChannel(channelId: String): Boolean {
        val ok = channelsApi.joinChannel(channelId).also { response ->
            if (response is ResultWrap.Success) {
                appAnalytics.logEvent(AnalyticsEvent.Channel.Joined)
            }
        } is ResultWrap.Success
        return ok
    }

    /**
     * Unlike joinChannel, this hands the raw wrap back to the caller, and logs Left only on
     * Success.
     */
    suspend fun leaveChannel(channelId: String): ResultWrap<Unit> =
        channelsApi.leaveChannel(channelId).also { response ->
            if (response is ResultWrap.Success) {
                appAnalytics.logEvent(AnalyticsEvent.Channel.Left)
            }
        }

    /**
     * Builds each promotion into a full EventData and maps it to a domain event. The channel info
     * is fetched once, but the creator is fetched with one getUser call per promotion, one after
     * another, so three promotions make five API calls in all.
     */
    suspend fun getChannelPromos(channelId: String): ResultWrap<List<EventDomain.Channel>> {
        val promosWrap = channelsApi.getChannelPromos(channelId)
        if (promosWrap.isError) {
            return when (promosWrap) {
                is ResultWrap.Success -> ResultWrap.Success(emptyList())
                is ResultWrap.Loading -> ResultWrap.Loading(emptyList())
                else -> promosWrap as ResultWrap<List<EventDomain.Channel>>
            }
        }

        // If this lookup fails, channel stays null, so every promotion gets null channel and
        // partnerData instead of failing.
        val channelInfoWrap = getChannelInfo(channelId)
        val channel = channelInfoWrap.get()?.channel

        val promoBody = promosWrap.get()
        // A body without events gives Empty rather than a Success with an empty list.
        val promos = promoBody?.events ?: return ResultWrap.Empty()

        // Fields that promotions don't carry get fixed values: visible, promotional, neither
        // accepted nor declined, and no recurrence.
        val list = promos.map { promoChannelData ->
            EventData(
                id = promoChannelData.id,
                title = promoChannelData.title,
                description = promoChannelData.description.trim(),
                suggestedAges = null,
                categories = null,
                link = null,
                address = null,
                location = null,
                startAt = promoChannelData.startAt,
                endAt = promoChannelData.endAt,
                thumbnails = promoChannelData.thumbnails,
                acceptedByUserIds = emptyList(),
                isVisible = true,
                isForAuthoritiesOnly = promoChannelData.isForAuthoritiesOnly,
                isForMembersOnly = promoChannelData.isForMembersOnly,
                recurrence = RecurrenceIntervalData("", null),
                isPromotional = true,
                isAccepted = false,
                isDeclined = false,
                isNotificationSent = promoChannelData.isNotificationSent,
                groupId = null,
                group = null,
                createdByUser = channelsApi.getUser(promoChannelData.createdByUserId).get()?.user,
                channelId = promoChannelData.channelId,
                channel = channel?.let {
                    // Arguments are positional: the requested channelId, the partner, the owner's
                    // id, the title, and an empty string last.
                    ChannelData(
                        channelId,
                        it.partner,
                        it.owner.id,
                        it.title,
                        "",
                    )
                },
                partnerData = channel?.partner,
                callToAction = promoChannelData.callToAction,
            )
        }

        return ResultWrap.Success(
            list.map {
                // A hard cast: if the mapper returns any other EventDomain subtype, this throws,
                // whereas getChannelEvents quietly drops such entries.
                eventDataToDomainMapper.map(it, emptyList()) as EventDomain.Channel
            }
        )
    }

    /**
     * Entries that the mapper does not turn into EventDomain.Channel are dropped by the safe cast,
     * and any error gives an empty list.
     */
    suspend fun getChannelEvents(channelId: String): List<EventDomain.Channel> {
        val eventsWrap = channelsApi.getChannelEvents(channelId)
        if (eventsWrap.isError) return emptyList()
        val eventsBody = eventsWrap.get()
        return eventsBody?.events
            ?.mapNotNull {
                eventDataToDomainMapper.map(it, emptyList()) as? EventDomain.Channel
            }
            ?: emptyList()
    }

    /**
     * Downloads the whole event list and searches it on the client; the result is null both when
     * the id is absent and when the request fails.
     */
    suspend fun getChannelEvent(channelId: String, eventId: String): EventDomain.Channel? =
        getChannelEvents(channelId)
            .firstOrNull { it.id == eventId }

    /**
     * An empty description is sent as a single space, and both times are formatted with
     * FORMATTER_ISO.
     */
    suspend fun createChannelPromotion(
        channelId: String,
        title: String,
        description: String,
        start: ZonedDateTime,
        end: ZonedDateTime,
        forMembersOnly: Boolean,
        thumbnails: List<String>,
        actionTitle: String,
        actionLink: String,
    ): ResultWrap<Unit> =
        channelsApi.createChannelPromotion(
            channelId = channelId,
            request = CreateChannelPromotionRequestData(
                title = title,
                description = description.ifEmpty { " " },
                startAt = DateTimeUtils.Formatter.format(start, DateTimeUtils.FORMATTER_ISO),
                endAt = DateTimeUtils.Formatter.format(end, DateTimeUtils.FORMATTER_ISO),
                forMembersOnly = forMembersOnly,
                thumbnailImages = thumbnails,
                cta = CallToActionData(title = actionTitle, link = actionLink),
            ),
        )

    suspend fun createChannelEvent(
        channelId: String,
        title: String,
        description: String,
        start: ZonedDateTime,
        end: ZonedDateTime,
        forMembersOnly: Boolean,
        thumbnails: List<String>,
        recurringInterval: Int,
        isInPersonEvent: Boolean,
        link: String? = null,
        address: UserAddressData? = null
    ): ResultWrap<Unit> {
        val dateTimeStartFormatted = DateTimeUtils.Formatter.format(start, DateTimeUtils.FORMATTER_ISO)
        val dateTimeEndFormatted = DateTimeUtils.Formatter.format(end, DateTimeUtils.FORMATTER_ISO)
        // Any interval above 0 marks the event as repeating; the interval itself is sent either
        // way, so 0 gives isRepeating false with interval 0.
        val isRepeating = recurringInterval > 0
        val geoAddress = address?.address
        // Coordinates are sent only when an address is given; otherwise both the address and the
        // coordinate map are null.
        val geoCoordinate = address?.let {
            hashMapOf(
                "latitude" to it.latitude,
                "longitude" to it.longitude
            )
        }
        // The constructor takes positional arguments, so their order must match its parameters;
        // note that the end time comes before the start time.
        val requestData = CreateChannelVirtualEventRequestData(
            title,
            description,
            forMembersOnly,
            thumbnails,
            dateTimeEndFormatted,
            dateTimeStartFormatted,
            isRepeating,
            recurringInterval,
            isInPersonEvent,
            link,
            geoAddress,
            geoCoordinate
        )

        return channelsApi.createChannelEvent(
            channelId = channelId,
            request = requestData,
        )
    }

    /**
     * Uses the current epoch milliseconds, so two drafts made in the same millisecond share an id,
     * and saving the second replaces the first.
     */
    private fun createDraftId(): Long = System.currentTimeMillis()

    /**
     * Entries that the JSON utility returns as null are skipped, so a stored string that cannot be
     * read is lost the next time the list is saved.
     */
    fun getCachedDrafts(): List<VirtualEventDraft> =
        preferencesRepository.getListString(SHARED_PREFS_KEY_DRAFTS).mapNotNull { json ->
            jsonUtils.getObjectFromJsonString(json, VirtualEventDraft::class.java)
        }

    /**
     * Replaces a stored draft with the same id, or else adds the new one; a replaced draft moves
     * to the end of the list. The read and the write are not guarded against concurrent calls.
     */
    private fun saveDraft(draft: VirtualEventDraft) {
        val currentDrafts = getCachedDrafts().toMutableList()
        val index = currentDrafts.indexOfFirst { it.draftId == draft.draftId }
        if (index != -1) {
            currentDrafts.removeAt(index)
        }
        currentDrafts.add(draft)
        // save json list
        val drafts = currentDrafts.mapNotNull(jsonUtils::getJsonStringFromObject)
        // save
        preferencesRepository.putListString(SHARED_PREFS_KEY_DRAFTS, drafts)
    }

    /**
     * Promotion drafts have no location: coordinates are stored as -1.0, recurrence as 0, and the
     * call-to-action link goes in link with its title in actionLinkTitle.
     */
    fun cachePromotionDraft(
        title: String,
        description: String,
        dateStart: LocalDate?,
        timeStart: LocalTime?,
        dateEnd: LocalDate?,
        timeEnd: LocalTime?,
        forMembersOnly: Boolean,
        thumbnails: List<String>,
        actionTitle: String,
        actionLink: String,
        draftId: String? = null,
    ) {
        saveDraft(
            VirtualEventDraft(
                draftId = draftId ?: createDraftId().toString(),
                groupId = "",
                title = title,
                description = description,
                thumbnailsUrls = thumbnails,
                location = "", // n/a
                latitude = -1.0,
                longitude = -1.0,
                startDate = dateStart,
                startTime = timeStart,
                endDate = dateEnd,
                endTime = timeEnd,
                recurrence = 0, // n/a
                link = actionLink,
                actionLinkTitle = actionTitle,
                isPromotional = true,
                isForMembersOnly = forMembersOnly,
            )
        )
    }

    /**
     * Unlike promotion drafts, the title and description are trimmed before they are stored.
     */
    fun cacheEventDraft(
        title: String,
        description: String,
        dayStart: LocalDate?,
        timeStart: LocalTime?,
        dayEnd: LocalDate?,
        timeEnd: LocalTime?,
        forMembersOnly: Boolean,
        thumbnails: List<String>,
        recurringInterval: Int,
        link: String? = null,
        address: UserAddressData? = null,
        draftId: String? = null,
    ) {
        saveDraft(
            VirtualEventDraft(
                draftId = draftId ?: createDraftId().toString(),
                groupId = "",
                title = title.trim(),
                description = description.trim(),
                thumbnailsUrls = thumbnails,
                location = address?.address.orEmpty(),
                latitude = address?.latitude ?: -1.0,
                longitude = address?.longitude ?: -1.0,
                startDate = dayStart,
                startTime = timeStart,
                endDate = dayEnd,
                endTime = timeEnd,
                recurrence = recurringInterval,
                link = link ?: "",
                actionLinkTitle = null, // n/a
                isPromotional = false,
                isForMembersOnly = forMembersOnly,
            )
        )
    }

    /**
     * Builds the same request as createChannelEvent, except that a null link is sent as an empty
     * string, and the result is reduced to a Success check.
     */
    suspend fun editChannelEvent(
        eventId: String,
        title: String,
        description: String,
        start: ZonedDateTime,
        end: ZonedDateTime,
        forMembersOnly: Boolean,
        thumbnails: List<String>,
        recurringInterval: Int,
        isInPersonEvent: Boolean,
        link: String? = null,
        address: UserAddressData? = null
    ): Boolean {
        val dateTimeStartFormatted = DateTimeUtils.Formatter.format(start, DateTimeUtils.FORMATTER_ISO)
        val dateTimeEndFormatted = DateTimeUtils.Formatter.format(end, DateTimeUtils.FORMATTER_ISO)
        val isRepeating = recurringInterval > 0
        val geoAddress = address?.address
        val geoCoordinate = address?.let {
            hashMapOf(
                "latitude" to it.latitude,
                "longitude" to it.longitude
            )
        }
        // Same positional order as in createChannelEvent, with the end time before the start time.
        val requestData = CreateChannelVirtualEventRequestData(
            title,
            description,
            forMembersOnly,
            thumbnails,
            dateTimeEndFormatted,
            dateTimeStartFormatted,
            isRepeating,
            recurringInterval,
            isInPersonEvent,
            link ?: "",
            geoAddress,
            geoCoordinate
        )

        return channelsApi.editChannelVirtualEvent(
            eventId = eventId,
            request = requestData,
        ) is ResultWrap.Success
    }

    /**
     * Promotions are edited through the same editChannelVirtualEvent call as events, but with a
     * promotion request; unlike creation, an empty description is sent as it is.
     */
    suspend fun editChannelPromotion(
        eventId: String,
        title: String,
        description: String,
        start: ZonedDateTime,
        end: ZonedDateTime,
        forMembersOnly: Boolean,
        thumbnails: List<String>,
        actionTitle: String,
        actionLink: String,
    ): ResultWrap<Unit> =
        channelsApi.editChannelVirtualEvent(
            eventId = eventId,
            request = CreateChannelPromotionRequestData(
                title = title,
                description = description,
                startAt = DateTimeUtils.Formatter.format(start, DateTimeUtils.FORMATTER_ISO),
                endAt = DateTimeUtils.Formatter.format(end, DateTimeUtils.FORMATTER_ISO),
                forMembersOnly = forMembersOnly,
                thumbnailImages = thumbnails,
                cta = CallToActionData(title = actionTitle, link = actionLink),
            )
        )

    /**
     * Only Success counts as true; every other wrap gives false.
     */
    suspend fun updateChannel(requestData: UpdateChannelRequestData): Boolean =
        channelsApi.updateChannel(requestData) is ResultWrap.Success

    /**
     * Rewrites the list even when the id is not found, which still drops any entries that could
     * not be read.
     */
    fun removeDraft(id: String) {
        val currentDrafts = getCachedDrafts().toMutableList()
        val index = currentDrafts.indexOfFirst { it.draftId == id }
        if (index != -1) {
            currentDrafts.removeAt(index)
        }
        // save json list
        val drafts = currentDrafts.mapNotNull(jsonUtils::getJsonStringFromObject)
        // save
        preferencesRepository.putListString(SHARED_PREFS_KEY_DRAFTS, drafts)
    }

    /**
     * The wrap is reduced to a Success check, so the reason for a failure is lost.
     */
    suspend fun cancelPublishedEvent(id: String): Boolean =
        channelsApi.cancelEvent(id) is ResultWrap.Success

    suspend fun sendChannelMessage(
        channelId: String,
        message: String,
        imageUrlToUpload: String
    ): ResultWrap<Unit> {
        // The body is a map with a "text" key and a "link" key, and the link key carries
        // imageUrlToUpload.
        return channelsApi.sendChannelMessage(channelId, mapOf("text" to message, "link" to imageUrlToUpload))
    }
    // </editor-fold>

    private companion object {
        /**
         * The single key that holds the whole draft list, for promotions and events alike.
         */
        val SHARED_PREFS_KEY_DRAFTS = PreferencesKey("SHARED_PREFS_KEY_DRAFTS")
    }
}
