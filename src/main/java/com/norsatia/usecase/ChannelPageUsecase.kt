/*
 * Exposes one channel's page state to the UI as flows and sends the page's edits, membership
 * changes, drafts, events, promotions and messages to the channel repository. Base keeps the last
 * fetched channel in a single state flow, and most of the read-only flows are derived from it. The
 * lists of members, posts, events, promotions and drafts sit in their own state flows.
 * requestChannelInfo must run first, because it fills the channel state and the lists. Every
 * change goes through the repository and then re-fetches the part of the state it affects, so the
 * flows always show server or cache data rather than local guesses.
 */
package com.norsatia.usecase

import android.content.Context
import android.net.Uri
import android.util.Patterns
import com.norsatia.analytics.AnalyticsEvent
import com.norsatia.analytics.AppAnalytics
import com.norsatia.core.ResultWrap
import com.norsatia.data.Data
import com.norsatia.data.mapper.UserDataToDomainMapper
import com.norsatia.data.model.ChannelInfoData
import com.norsatia.data.model.ChannelMemberData
import com.norsatia.data.model.ChannelMessageData
import com.norsatia.data.model.ChannelOrGroupAssociatedOrganisationDetails
import com.norsatia.data.model.EventDomain
import com.norsatia.data.model.UpdateChannelRequestData
import com.norsatia.data.model.UserAddressData
import com.norsatia.data.model.UserDomain
import com.norsatia.data.model.VirtualEventDraft
import com.norsatia.data.repository.ChannelRepository
import com.norsatia.models.Address
import com.norsatia.repositories.MediaUploader
import com.norsatia.utils.UriManager
import com.norsatia.utils.compressImage
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onStart
import timber.log.Timber

/**
 * Contract the channel page uses. Flows here only emit after the matching request or mutation has
 * written into the backing state.
 */
interface ChannelPageUsecase {
    val channelFlow: Flow<ChannelInfoData>
    val isUserJoinedFlow: Flow<Boolean>
    val isUserAdminFlow: Flow<Boolean>
    val titleFlow: Flow<String>
    val descriptionFlow: Flow<String>
    val websiteLinkFlow: Flow<String>
    val channelImageUrlFlow: Flow<String>
    val channelPromoImageFlow: Flow<String>
    val addressFlow: Flow<String>
    val hostOrganisation: Flow<ChannelOrGroupAssociatedOrganisationDetails?>
    val channelMembersFlow: Flow<List<ChannelMemberData>>
    val promotionsFlow: Flow<List<EventDomain.Channel>>
    val eventsFlow: Flow<List<EventDomain.Channel>>
    val postsFlow: Flow<List<ChannelMessageData>>
    val draftsFlow: Flow<List<VirtualEventDraft>>
    val channelOwnerFlow: Flow<UserDomain>

    suspend fun requestChannelInfo(idOrSlug: String)
    suspend fun updateTitle(newTitle: String)
    suspend fun updateDescription(newDescription: String)
    suspend fun updateWebsiteLink(newWebsiteLink: String)
    suspend fun updateAddress(address: Address)
    suspend fun updatePromoChannelPicture(uri: Uri): Boolean
    suspend fun updateLogoChannelPicture(uri: Uri): Boolean
    suspend fun joinChannel(channelId: String): Boolean
    suspend fun leaveChannel(channelId: String)
    suspend fun removeDraft(id: String)
    suspend fun cacheEventDraft(
        channelId: String,
        title: String,
        description: String,
        dateStart: LocalDate,
        timeStart: LocalTime,
        dateEnd: LocalDate,
        timeEnd: LocalTime,
        forMembersOnly: Boolean,
        thumbnails: List<String>,
        recurringInterval: Int,
        isInPersonEvent: Boolean,
        link: String? = null,
        address: Address? = null,
        draftId: String? = null
    )

    suspend fun cachePromotionDraft(
        title: String,
        description: String,
        dayStart: LocalDate,
        timeStart: LocalTime,
        dayEnd: LocalDate,
        timeEnd: LocalTime,
        forMembersOnly: Boolean,
        thumbnails: List<String>,
        actionTitle: String,
        actionLink: String,
        draftId: String? = null
    )

    suspend fun createChannelEvent(
        context: Context,
        draftEventId: String?,
        channelId: String,
        title: String,
        description: String,
        start: LocalDateTime,
        end: LocalDateTime,
        forMembersOnly: Boolean,
        thumbnails: List<String>,
        recurringInterval: Int,
        isInPersonEvent: Boolean,
        link: String? = null,
        address: Address? = null
    ): ResultWrap<Unit>

    suspend fun editChannelEvent(
        context: Context,
        channelId: String,
        eventId: String,
        title: String,
        description: String,
        start: LocalDateTime,
        end: LocalDateTime,
        forMembersOnly: Boolean,
        thumbnails: List<String>,
        recurringInterval: Int,
        isInPersonEvent: Boolean,
        link: String? = null,
        address: Address? = null
    ): ResultWrap<Unit>

    suspend fun createChannelPromotion(
        context: Context,
        draftEventId: String?,
        channelId: String,
        title: String,
        description: String,
        start: LocalDateTime,
        end: LocalDateTime,
        forMembersOnly: Boolean,
        thumbnails: List<String>,
        actionTitle: String,
        actionLink: String
    ): ResultWrap<Unit>

    suspend fun editChannelPromotion(
        context: Context,
        channelId: String,
        eventId: String,
        title: String,
        description: String,
        start: LocalDateTime,
        end: LocalDateTime,
        forMembersOnly: Boolean,
        thumbnails: List<String>,
        actionTitle: String,
        actionLink: String
    ): ResultWrap<Unit>

    suspend fun cancelPublishedEvent(channelId: String, eventId: String)

    suspend fun cancelPublishedPromo(channelId: String, promoId: String)

    suspend fun refreshPosts(channelId: String)

    suspend fun sendMessage(
        channelId: String,
        message: String,
        image: String?
    ): ResultWrap<Unit>

    /**
     * The Android application context is injected for image compression. The per-call Context
     * parameters on the create and edit methods are separate from it.
     */
    class Base @Inject constructor(
        @ApplicationContext private val context: Context,
        private val channelRepository: ChannelRepository,
        private val mediaUploader: MediaUploader,
        private val uriManager: UriManager,
        val userDataToDomainMapper: UserDataToDomainMapper,
        private val analytics: AppAnalytics
    ) : ChannelPageUsecase {
        // Holds null until the first fetch, then either a ChannelInfoData.Data or an error
        // variant. It also holds null again if a successful fetch returns no channel.
        private val _channel = MutableStateFlow<ChannelInfoData?>(null)
        // Null is filtered out, so collectors see loaded channels and error states but never the
        // empty initial value.
        override val channelFlow: Flow<ChannelInfoData> = _channel.filterNotNull()

        // Only successful loads pass, and the per-field flows below build on them. An error value
        // emits nothing here, so those flows keep their last values.
        private val _channelInfoFlow: Flow<ChannelInfoData.Data> =
            _channel.filterIsInstance<ChannelInfoData.Data>()
        // Merged with a one-shot empty string so the title field gets a value before any channel
        // data arrives. The name then follows each successful load.
        override val titleFlow: Flow<String> =
            merge(flowOf(""), _channelInfoFlow.map { it.partner.name })
        // A null link is skipped rather than mapped to "", so after the initial empty string the
        // last non-null link stays shown.
        override val websiteLinkFlow: Flow<String> =
            merge(flowOf(""), _channelInfoFlow.mapNotNull { it.partner.link })

        // Each re-fetch produces a new Data object even when the logo URL is unchanged.
        // distinctUntilChanged stops the image from being reloaded in that case.
        override val channelImageUrlFlow: Flow<String> =
            _channelInfoFlow.mapNotNull { it.partner.logoUrl }.distinctUntilChanged()

        override val channelPromoImageFlow: Flow<String> =
            _channelInfoFlow.mapNotNull { it.partner.promotionalImageUrl }.distinctUntilChanged()

        override val descriptionFlow: Flow<String> =
            merge(flowOf(""), _channelInfoFlow.mapNotNull { it.partner.description })

        // Membership drives which lists requestChannelInfo loads. distinctUntilChanged keeps
        // join-state UI from re-triggering on every refresh.
        override val isUserJoinedFlow: Flow<Boolean> =
            _channelInfoFlow.map { it.isMember }.distinctUntilChanged()

        private val _channelMembersFlow = MutableStateFlow<List<ChannelMemberData>>(emptyList())
        override val channelMembersFlow: Flow<List<ChannelMemberData>> = _channelMembersFlow

        private val _promotionsFlow = MutableStateFlow<List<EventDomain.Channel>>(emptyList())
        override val promotionsFlow: Flow<List<EventDomain.Channel>> = _promotionsFlow

        private val _postsFlow = MutableStateFlow<List<ChannelMessageData>>(emptyList())
        override val postsFlow: Flow<List<ChannelMessageData>> = _postsFlow

        private val _eventsFlow = MutableStateFlow<List<EventDomain.Channel>>(emptyList())
        // debounce(300) delays each event list by 300 ms and drops lists replaced within that
        // window. Several quick refreshes after edits therefore reach collectors as one list.
        override val eventsFlow: Flow<List<EventDomain.Channel>> = _eventsFlow.debounce(300)

        private val _draftsFlow = MutableStateFlow<List<VirtualEventDraft>>(emptyList())
        override val draftsFlow: Flow<List<VirtualEventDraft>> = _draftsFlow


        private val _hostOrganisation =
            MutableStateFlow<ChannelOrGroupAssociatedOrganisationDetails?>(
                null
            )

        override val hostOrganisation: Flow<ChannelOrGroupAssociatedOrganisationDetails?> =
            _hostOrganisation

        // The owner is the admin; starts with false so admin-only UI stays hidden until channel data arrives.
        override val isUserAdminFlow: Flow<Boolean> =
            _channelInfoFlow.map { it.owner.id == Data.currentUser._id }.onStart { emit(false) }

        // A null partner address emits nothing, so the address field keeps its previous text.
        override val addressFlow: Flow<String> =
            _channelInfoFlow.map { it.partner.address }.filterNotNull()
        // Channels whose owner is null never emit, so the owner section only appears for channels
        // with an owner.
        override val channelOwnerFlow: Flow<UserDomain> =
            _channelInfoFlow.map { info ->
                info.owner?.let { userDataToDomainMapper.map(it) }
            }.filterNotNull()

        // Loads the channel, then its lists, in dependency order. A repository error publishes
        // NonExistent and returns, leaving any lists from an earlier load in place.
        override suspend fun requestChannelInfo(idOrSlug: String) {
            val result = channelRepository.getChannelInfo(idOrSlug)
            if (result.isError) {
                Timber.e(result.error)
                _channel.emit(ChannelInfoData.Error.NonExistent)
                return
            }
            // A successful call with no channel body publishes null. channelFlow filters that out,
            // so collectors keep the previous value.
            val channelData = result.get()?.channel
            _channel.emit(channelData)
            _hostOrganisation.emit(channelData?.organisation)
            val id = channelData?.id ?: return
            // Posts load for every visitor. Everything after the membership check is loaded only
            // for members.
            _postsFlow.emit(channelRepository.getChannelMessages(id))
            if (!channelData.isMember)
                return
            _channelMembersFlow.emit(channelRepository.getChannelMembers(id))
            // A failed promo fetch is ignored and the previous promotions list stays.
            val promos = channelRepository.getChannelPromos(id)
            if (promos is ResultWrap.Success)
                _promotionsFlow.emit(promos.data!!)
            _eventsFlow.emit(channelRepository.getChannelEvents(id))
            // Drafts come from the repository's local cache rather than the channel response.
            _draftsFlow.emit( channelRepository.getCachedDrafts())
        }

        // An empty title is ignored, so the name can never be cleared through this path.
        override suspend fun updateTitle(newTitle: String) {
            if (newTitle.isNotEmpty())
                updatedChannel(title = newTitle)
        }

        // No check on the text, so an empty string is sent and replaces the description.
        override suspend fun updateDescription(newDescription: String) {
            updatedChannel(description = newDescription)
        }

        // The whole string must match Patterns.WEB_URL. Anything else is dropped without feedback
        // to the caller.
        override suspend fun updateWebsiteLink(newWebsiteLink: String) {
            if (Patterns.WEB_URL.matcher(newWebsiteLink).matches())
                updatedChannel(website = newWebsiteLink)
        }

        // A null address becomes "", which is non-null and so overwrites the stored partner
        // address with an empty string instead of keeping it.
        override suspend fun updateAddress(address: Address) {
            val newAddress = address.address ?: ""
            updatedChannel(location = newAddress)
        }

        // Returns false when any upload step yields null. In that case the channel is left
        // untouched and not re-fetched.
        override suspend fun updatePromoChannelPicture(uri: Uri): Boolean {
            val imageUrl = uploadImage(uri)?: return false
            updatedChannel(promoImage = imageUrl)
            return true
        }

        override suspend fun updateLogoChannelPicture(uri: Uri): Boolean {
            val imageUrl = uploadImage(uri) ?: return false
            updatedChannel(logoImage = imageUrl)
            return true
        }

        // Chain of nullable steps: content URI to file URI, compress, to string, then upload. The
        // first null ends the chain and yields null instead of an uploaded URL.
        private suspend fun uploadImage(uri: Uri) =
            uriManager.createFileSchemeFromContentSchemeUri(uri)
                ?.compressImage(context)
                ?.toString()
                ?.let { mediaUploader.upload(it) }

        // After a successful join the channel is fetched again with the same id. Now that isMember
        // is true, that second fetch also loads members, promotions, events and drafts.
        override suspend fun joinChannel(channelId: String): Boolean {
            val isSuccess = channelRepository.joinChannel(channelId)
            if (isSuccess)
                requestChannelInfo(channelId)
            return isSuccess
        }

        // Only calls the repository. The channel state is not re-fetched here, so isUserJoinedFlow
        // keeps its old value until requestChannelInfo runs again.
        override suspend fun leaveChannel(channelId: String) {
            channelRepository.leaveChannel(channelId)
        }

        // Shared write path for partner fields. A null argument means keep the current value, so a
        // field can be changed but not set back to null.
        private suspend fun updatedChannel(
            title: String? = null,
            description: String? = null,
            location: String? = null,
            website: String? = null,
            logoImage: String? = null,
            promoImage: String? = null
        ) {
            // firstOrNull on a filtered StateFlow suspends until a Data value is present, because
            // a StateFlow never completes. If the channel failed to load, this call waits rather
            // than returning.
            val channelInfo = _channelInfoFlow.firstOrNull() ?: return
            // Worked case: updateTitle("Club") passes only title. name becomes "Club" and every
            // other partner field is copied from the loaded value.
            val partner = channelInfo.partner.copy(
                name = title ?: channelInfo.partner.name,
                description = description ?: channelInfo.partner.description,
                link = website ?: channelInfo.partner.link,
                logoUrl = logoImage ?: channelInfo.partner.logoUrl,
                promotionalImageUrl = promoImage ?: channelInfo.partner.promotionalImageUrl,
                address = location ?: channelInfo.partner.address
            )
            // The top-level channel title is resent unchanged. Only partnerData carries the edit,
            // so the visible name comes from partner.name.
            val channelUpdateData = UpdateChannelRequestData(
                id = channelInfo.id,
                title = channelInfo.title,
                partnerData = partner
            )
            // The update result is not checked. The following re-fetch is what puts the server's
            // actual state into the flows.
            channelRepository.updateChannel(channelUpdateData)
            requestChannelInfo(channelUpdateData.id)
        }

        // Re-reads the whole cached draft list after removal, so draftsFlow always mirrors the
        // cache.
        override suspend fun removeDraft(id: String) {
            channelRepository.removeDraft(id)
            _draftsFlow.emit(channelRepository.getCachedDrafts())
        }

        override suspend fun cacheEventDraft(
            channelId: String,
            title: String,
            description: String,
            dateStart: LocalDate,
            timeStart: LocalTime,
            dateEnd: LocalDate,
            timeEnd: LocalTime,
            forMembersOnly: Boolean,
            thumbnails: List<String>,
            recurringInterval: Int,
            isInPersonEvent: Boolean,
            link: String?,
            address: Address?,
            draftId: String?
        ) {
            // Missing address parts are filled in: a blank " " for the text and 0.0 for latitude
            // and longitude. This is the same mapping used when creating and editing events.
            val userAddress = address?.let {
                UserAddressData(
                    address = it.address ?: " ",
                    latitude = it.latitude ?: 0.0,
                    longitude = it.longitude ?: 0.0
                )
            }
            channelRepository.cacheEventDraft(
                title,
                description,
                dateStart,
                timeStart,
                dateEnd,
                timeEnd,
                forMembersOnly,
                thumbnails,
                recurringInterval,
                link,
                userAddress,
                draftId
            )
            // Refreshing the drafts after caching makes a new or overwritten draft (when draftId
            // is given) appear in draftsFlow.
            _draftsFlow.emit(channelRepository.getCachedDrafts())
        }

        override suspend fun cachePromotionDraft(
            title: String,
            description: String,
            dayStart: LocalDate,
            timeStart: LocalTime,
            dayEnd: LocalDate,
            timeEnd: LocalTime,
            forMembersOnly: Boolean,
            thumbnails: List<String>,
            actionTitle: String,
            actionLink: String,
            draftId: String?
        ) {
            channelRepository.cachePromotionDraft(
                title,
                description,
                dayStart,
                timeStart,
                dayEnd,
                timeEnd,
                forMembersOnly,
                thumbnails,
                actionTitle,
                actionLink,
                draftId
            )
            _draftsFlow.emit(channelRepository.getCachedDrafts())
        }

        override suspend fun createChannelEvent(
            context: Context,
            draftEventId: String?,
            channelId: String,
            title: String,
            description: String,
            start: LocalDateTime,
            end: LocalDateTime,
            forMembersOnly: Boolean,
            thumbnails: List<String>,
            recurringInterval: Int,
            isInPersonEvent: Boolean,
            link: String?,
            address: Address?
        ): ResultWrap<Unit> {
            // Local date-times are bound to the device's default zone before sending. For example,
            // 18:00 on a device set to UTC+2 is sent as 18:00+02:00.
            val startService = start.atZone(ZoneId.systemDefault())
            val endService = end.atZone(ZoneId.systemDefault())
            val userAddress = address?.let {
                UserAddressData(
                    address = it.address ?: " ",
                    latitude = it.latitude ?: 0.0,
                    longitude = it.longitude ?: 0.0
                )
            }
            val response = channelRepository.createChannelEvent(
                channelId,
                title,
                description,
                startService,
                endService,
                forMembersOnly,
                thumbnails,
                recurringInterval,
                isInPersonEvent,
                link,
                userAddress
            )
            // On success, analytics records whether the event repeats: recurringInterval 1 gives
            // false and 2 or more gives true. The source draft is deleted only on success, so a
            // failed publish keeps it.
            if (!response.isError) {
                analytics.logEvent(AnalyticsEvent.ChannelEventCreated(recurringInterval > 1))
                if (draftEventId != null)
                    removeDraft(draftEventId)
            }
            // Events are re-fetched whether or not creation succeeded. The repository result is
            // returned to the caller unchanged.
            _eventsFlow.emit(channelRepository.getChannelEvents(channelId))
            return response
        }

        override suspend fun createChannelPromotion(
            context: Context,
            draftEventId: String?,
            channelId: String,
            title: String,
            description: String,
            start: LocalDateTime,
            end: LocalDateTime,
            forMembersOnly: Boolean,
            thumbnails: List<String>,
            actionTitle: String,
            actionLink: String
        ): ResultWrap<Unit> {

            val startService = start.atZone(ZoneId.systemDefault())
            val endService = end.atZone(ZoneId.systemDefault())
            val response = channelRepository.createChannelPromotion(
                channelId,
                title,
                description,
                startService,
                endService,
                forMembersOnly,
                thumbnails,
                actionTitle,
                actionLink
            )
            // Unlike events, no analytics event is logged for a created promotion. The draft is
            // removed only when the repository reports success.
            if (!response.isError) {
                if (draftEventId != null)
                    removeDraft(draftEventId)
            }
            // Promotions are re-fetched after every attempt. A failed fetch keeps the old list, as
            // in requestChannelInfo.
            val promos = channelRepository.getChannelPromos(channelId)
            if (promos is ResultWrap.Success)
                _promotionsFlow.emit(promos.data!!)
            return response
        }

        override suspend fun editChannelEvent(
            context: Context,
            channelId: String,
            eventId: String,
            title: String,
            description: String,
            start: LocalDateTime,
            end: LocalDateTime,
            forMembersOnly: Boolean,
            thumbnails: List<String>,
            recurringInterval: Int,
            isInPersonEvent: Boolean,
            link: String?,
            address: Address?
        ): ResultWrap<Unit> {
            // Like createChannelEvent, the times are zoned with the device default before sending.
            val startService = start.atZone(ZoneId.systemDefault())
            val endService = end.atZone(ZoneId.systemDefault())
            // For an in-person event the link is replaced by a single space, and for an online
            // event the address is replaced by null. The repository therefore never receives both.
            val linkRef =
                if (isInPersonEvent) " " else link
            val startRef = startService
            val endRef = endService
            val userAddress = if (isInPersonEvent) address?.let {
                UserAddressData(
                    address = it.address ?: " ",
                    latitude = it.latitude ?: 0.0,
                    longitude = it.longitude ?: 0.0
                )
            } else null
            val isEdited = channelRepository.editChannelEvent(
                eventId,
                title,
                description,
                startRef,
                endRef,
                forMembersOnly,
                thumbnails,
                recurringInterval,
                isInPersonEvent,
                linkRef,
                userAddress
            )
            _eventsFlow.emit(channelRepository.getChannelEvents(channelId))
            // The repository reports success as a Boolean. It is wrapped into ResultWrap here so
            // callers handle edits the same way as creates.
            return if (isEdited) ResultWrap.Success(Unit) else ResultWrap.Failure()
        }

        override suspend fun editChannelPromotion(
            context: Context,
            channelId: String,
            eventId: String,
            title: String,
            description: String,
            start: LocalDateTime,
            end: LocalDateTime,
            forMembersOnly: Boolean,
            thumbnails: List<String>,
            actionTitle: String,
            actionLink: String
        ): ResultWrap<Unit> {
            val startService = start.atZone(ZoneId.systemDefault())
            val endService = end.atZone(ZoneId.systemDefault())
            val response = channelRepository.editChannelPromotion(
                eventId,
                title,
                description,
                startService,
                endService,
                forMembersOnly,
                thumbnails,
                actionTitle,
                actionLink
            )

            // The list is refreshed even when the edit failed, so the UI reflects the server state
            // either way.
            val promos = channelRepository.getChannelPromos(channelId)
            if (promos is ResultWrap.Success)
                _promotionsFlow.emit(promos.data!!)
            return response
        }


        // Cancels the event, then re-fetches the channel's events. The refreshed list still passes
        // through the 300 ms debounce on eventsFlow.
        override suspend fun cancelPublishedEvent(channelId: String, eventId: String) {
            channelRepository.cancelPublishedEvent(eventId)
            _eventsFlow.emit(channelRepository.getChannelEvents(channelId))
        }

        override suspend fun cancelPublishedPromo(channelId: String, promoId: String) {
            // Promotions are cancelled through the same repository call as events, using the promo
            // id. Only the promotions list is refreshed afterwards.
            channelRepository.cancelPublishedEvent(promoId)
            val promos = channelRepository.getChannelPromos(channelId)
            if (promos is ResultWrap.Success)
                _promotionsFlow.emit(promos.data!!)
        }

        // Replaces the whole posts list with a fresh fetch, with no merging of old and new posts.
        override suspend fun refreshPosts(channelId: String) {
            _postsFlow.emit(channelRepository.getChannelMessages(channelId))
        }

        // A null image is sent as an empty string. postsFlow is not updated here, so refreshPosts
        // must run before the new message appears.
        override suspend fun sendMessage(
            channelId: String,
            message: String,
            image: String?
        ) = channelRepository.sendChannelMessage(channelId, message, image.orEmpty())
    }
}
