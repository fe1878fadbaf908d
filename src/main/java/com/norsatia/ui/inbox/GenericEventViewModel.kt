package com.norsatia.ui.inbox

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.norsatia.R
import com.norsatia.analytics.AnalyticsEvent
import com.norsatia.analytics.AppAnalytics
import com.norsatia.core.util.DateTimeUtils
import com.norsatia.data.Data
import com.norsatia.data.model.EventAcceptanceStatusDomain
import com.norsatia.data.model.EventDomain
import com.norsatia.data.model.LocationInfoDomain
import com.norsatia.data.model.isOnlineEvent
import com.norsatia.data.repository.ChannelRepository
import com.norsatia.data.repository.EventsRepository
import com.norsatia.mapper.NumberToStringMapper
import com.norsatia.repositories.UserRepo
import com.norsatia.ui.BottomMenuConfig
import com.norsatia.ui.base.ButtonState
import com.norsatia.ui.base.TextValue
import com.norsatia.usecase.CanOpenUserProfileUseCase
import com.norsatia.usecase.CurrentTrustPlusStateDomain
import com.norsatia.usecase.EventDurationToKarmaHoursRequest
import com.norsatia.usecase.EventDurationToKarmaHoursUseCase
import com.norsatia.usecase.GetUserVerificationStatus
import com.norsatia.utils.ImageLoader
import com.norsatia.utils.UtilityHelper
import com.norsatia.viewmodels.AbsViewModel
import com.google.android.gms.maps.model.LatLng
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.time.ZonedDateTime
import java.time.format.TextStyle
import java.time.temporal.ChronoUnit
import java.util.Locale
import kotlin.math.abs
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class GenericEventViewModel @AssistedInject constructor(
    @param:Assisted("eventId") internal val eventId: String,
    @param:Assisted("groupId") internal val groupId: String?,
    @param:Assisted("channelId") internal val channelId: String?,
    private val analytics: AppAnalytics,
    internal val eventsRepository: EventsRepository,
    internal val channelRepository: ChannelRepository,
    private val eventDurationKarmaHoursUseCase: EventDurationToKarmaHoursUseCase,
    private val numberToStringMapper: NumberToStringMapper,
    private val getUserVerificationStatus: GetUserVerificationStatus,
    internal val canOpenUserProfileUseCase: CanOpenUserProfileUseCase,
    internal val userRepository: UserRepo,
) : AbsViewModel() {

    /**
     * replay = 1 keeps the latest refresh signal, so eventFlow and any later collector still see
     * it. Nothing loads until refresh() is first called.
     */
    private val _refreshFlow = MutableSharedFlow<Unit>(replay = 1)
    /**
     * Bursts of refresh() calls within 300 ms collapse into one emission. Only the
     * subscribe-button check uses this, so it makes fewer channel lookups.
     */
    private val refreshFlow = _refreshFlow.debounce(300)

    // Closes the screen as soon as the event can no longer be loaded.
    private val eventFlow: StateFlow<EventDomain?> = EventDomainFlow(_refreshFlow, this)
        .onEach { if (it == null) finishActivity() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val titleFlow = eventFlow.filterNotNull().map { TextValue(it.title) }
    val metaFlow = GenericEventViewModelCategoriesFlow(eventFlow.filterNotNull())

    val recurrenceLabelFlow = GenericEventViewModelFlow3(eventFlow.filterNotNull())

    val descriptionFlow = eventFlow.filterNotNull()
        .mapNotNull { it.description.takeIf(String::isNotBlank) }
        .map { TextValue(it) }

    val ownerAvatarUrlFlow = GenericEventViewModelFlow5(eventFlow.filterNotNull())
        .map(ImageLoader::getValidImageUrl)

    val hostUserInfoFlow = GenericEventViewModelFlow6(eventFlow.filterNotNull())

    /**
     * Unlike the other flows this keeps nulls, so the map gets null before the first load and
     * whenever the event has no coordinates.
     */
    val locationFlow: Flow<LatLng?> = eventFlow.map {
        it?.locationInfo?.coordinates?.let { coordinates ->
            LatLng(coordinates.latitude, coordinates.longitude)
        }
    }

    val addressLabelFlow = eventFlow.filterNotNull()
        .map { TextValue(it.locationInfo?.address.orEmpty()) }

    val ownerNameFlow = StringToTextValueFlow(GenericEventViewModelTitleFlow(eventFlow.filterNotNull()))

    val dateTimeLabelFlow = EventDateTextFlow(eventFlow.filterNotNull())

    val acceptanceStatusFlow = AcceptanceFlow(eventFlow.filterNotNull())

    val isManageEventButtonVisibleFlow = GenericEventViewModelFlowMap13(eventFlow.filterNotNull())

    val thumbnailsFlow = GenericEventViewModelFlowMap14(eventFlow.filterNotNull())

    // Shown while the current user has not joined the hosting channel.
    val isSubscribeToChannelButtonVisibleFlow = eventFlow
        .filterIsInstance<EventDomain.Channel>()
        .combine(refreshFlow) { eventDomain, _ ->
            val hostChannel = eventDomain.hostChannel
                ?: return@combine false
            // This re-runs on every event emission and every debounced refresh, so a join done
            // through onSubscribeToChannelClick shows up here after refresh().
            val channelInfo = channelRepository.getChannelInfo(hostChannel.id).get()
            // A missing channel info or membership flag hides the button, as a non-member state
            // would otherwise need data we do not have.
            channelInfo?.channel?.isMember?.not() ?: false
        }

    val isActionButtonsVisibleFlow = GenericEventViewModelFlowMap15(eventFlow.filterNotNull())

    val interactWithEventButtonStateFlow = GenericEventViewModelFlowMap16(eventFlow.filterNotNull())

    val isChangeResponseContainerVisibleFlow = eventFlow.filterNotNull().map {
        it.acceptanceStatus.let { status ->
            status == EventAcceptanceStatusDomain.ACCEPTED
                    || status == EventAcceptanceStatusDomain.DECLINED
        }
    }

    val attendeesListFlow = eventFlow.filterNotNull().map {
        mapAttendeesFromEvent(it)
    }

    /**
     * Buffered channels deliver each one-shot UI event once, to one collector, and hold it while
     * no collector is attached. Sends only suspend when the buffer is full.
     */
    private val _shareEventFlow = Channel<TextValue>(capacity = Channel.BUFFERED)
    val shareEventFlow = _shareEventFlow.receiveAsFlow()

    internal val _accessEventTipFlow = Channel<Pair<TextValue, TextValue>>(capacity = Channel.BUFFERED)
    val accessEventTipFlow = _accessEventTipFlow.receiveAsFlow()

    private val _navigateToUserFlow = Channel<String>(capacity = Channel.BUFFERED)
    val navigateToUserFlow = _navigateToUserFlow.receiveAsFlow()

    internal val _navigateToEventOwnerGroupFlow = Channel<Pair<Boolean, String>>(capacity = Channel.BUFFERED)
    val navigateToEventOwnerGroupFlow = _navigateToEventOwnerGroupFlow.receiveAsFlow()

    private val _changeResponseViaDialogFlow = Channel<ChangeResponseRequest>(capacity = Channel.BUFFERED)
    val changeResponseViaDialogFlow = _changeResponseViaDialogFlow.receiveAsFlow()

    internal val _showBottomDialogFlow = Channel<BottomMenuConfig>(capacity = Channel.BUFFERED)
    val showBottomDialogFlow = _showBottomDialogFlow.receiveAsFlow()

    internal val _editGroupEventFlow = Channel<Bundle>(capacity = Channel.BUFFERED)
    val editGroupEventFlow = _editGroupEventFlow.receiveAsFlow()

    internal val _editChannelEventFlow = Channel<Bundle>(capacity = Channel.BUFFERED)
    val editChannelEventFlow = _editChannelEventFlow.receiveAsFlow()

    fun onShareClick() {
        // A non-blank link takes priority over the address. With neither, nothing is shared and no
        // analytics event is logged.
        eventFlow.value?.let { event ->
            val url = event.link.takeIf(String::isNotBlank)
            val address = event.locationInfo?.address?.takeIf(String::isNotBlank)
            when {
                url != null -> TextValue(
                    R.string.Share_carefully_event_share_virtual,
                    event.title, url
                )

                address != null -> TextValue(
                    R.string.Share_carefully_event_share_in_person,
                    event.title, address
                )

                else -> null
            }?.let {
                viewModelScope.launch {
                    _shareEventFlow.send(it)
                    analytics.logEvent(
                        AnalyticsEvent.EventShared(event is EventDomain.Group)
                    )
                }
            }
        }
    }

    fun onHowToAccessClick() {
        val event = eventFlow.value ?: return
        val dateTime = DateTimeUtils.Formatter.format(
            event.startDateTime, DateTimeUtils.FORMATTER_YEAR_MONTH_DAY_3,
        ) + " " + DateTimeUtils.Formatter.format(
            event.startDateTime, DateTimeUtils.FORMATTER_TIME_12H
        )
        viewModelScope.launch {
            _accessEventTipFlow.send(
                TextValue(R.string.Event_popup_tip_how_to_access) to
                        TextValue(R.string.Event_popup_tip_how_to_access_body, dateTime)
            )
        }
    }

    fun onManageEventClick() {
        val event = eventFlow.value ?: return
        viewModelScope.launch {
            showManageEventMenu(event)
        }
    }

    fun onEventOwnerClick() {
        val event = eventFlow.value ?: return
        viewModelScope.launch {
            EventOwnerClickSend(event, this@GenericEventViewModel).send()
        }
    }

    fun onGoingClick() {
        viewModelScope.launch {
            // Accept is sent first. The karma text below is built from the cached event, not a
            // reloaded one.
            eventsRepository.acceptEvent(eventId)
            val event = eventFlow.value ?: return@launch
            val userName = event.hostedByUser?.name
            // For example, 10:00 to 11:30 gives 90 minutes, and the use case turns that into karma
            // hours. The minutes are narrowed to Int.
            val eventDurationMinutes = ChronoUnit.MINUTES.between(
                event.startDateTime, event.endDateTime
            )
            val karmaPointsEvent = eventDurationKarmaHoursUseCase(
                EventDurationToKarmaHoursRequest(eventDurationMinutes.toInt())
            )
            // If the use case has no response, the karma part of the message becomes an empty
            // string. A null amount counts as 0.0.
            val text = karmaPointsEvent.mapResponse {
                numberToStringMapper.toKarmaTextValue(it ?: 0.0)
            }.get() ?: ""
            val subTitle = TextValue(R.string.Event_popup_tip_notifications)
            // If the host user is gone, the host name falls back to the deleted-user text.
            val title = TextValue(
                R.string.Event_popup_tip_karma_given, userName
                    ?: TextValue(R.string.Deleted_user), text
            )
            viewModelScope.launch {
                _accessEventTipFlow.send(subTitle to title)
            }
            // The reload runs after the tip is queued, so the tip shows even if the reload later
            // finishes the screen.
            refresh()
        }
    }

    fun onNotGoingClick() {
        viewModelScope.launch {
            eventsRepository.declineEvent(eventId)
            refresh()
        }
    }

    fun onChangeResponseClick() {
        eventFlow.value?.let { event ->
            val eventDurationMinutes = ChronoUnit.MINUTES.between(
                event.startDateTime, event.endDateTime
            )
            val karmaPointsEvent = eventDurationKarmaHoursUseCase(
                EventDurationToKarmaHoursRequest(eventDurationMinutes.toInt())
            )
            val text = karmaPointsEvent.mapResponse {
                numberToStringMapper.toKarmaTextValue(it ?: 0.0)
            }.get() ?: TextValue("")
            ChangeResponseRequest(
                eventId = eventId,
                isGoing = event.acceptanceStatus == EventAcceptanceStatusDomain.ACCEPTED,
                userHostId = event.hostedByUser?.id,
                userHostName = event.hostedByUser?.name,
                userHostAvatarUrl = event.hostedByUser?.avatarUrl,
                karmaHoursLabel = text,
            )
        }?.let {
            viewModelScope.launch {
                _changeResponseViaDialogFlow.send(it)
            }
        }
    }

    fun onSubscribeToChannelClick() {
        (eventFlow.value as? EventDomain.Channel)?.let { delegate ->
            val hostChannel = delegate.hostChannel ?: return
            viewModelScope.launch {
                val currentUser = Data.currentUser
                // Only a verified user (Success) joins. Any other state shows the unverified
                // dialog and sends no join request.
                when (val state = getUserVerificationStatus(currentUser)) {
                    is CurrentTrustPlusStateDomain.Success -> {
                        val succeeded = channelRepository.joinChannel(hostChannel.id)
                        // Reload only after a successful join, so the subscribe button hides.
                        if (succeeded) refresh()
                    }

                    else -> {
                        showUnverifiedDialog(state)
                    }
                }
            }
        }
    }

    fun onMessageUserClick() {
        eventFlow.value?.let { event ->
            event.hostedByUser?.id?.let {
                viewModelScope.launch { _navigateToUserFlow.send(it) }
            }
        }
    }

    /**
     * This goes through the replay-1 shared flow, so the event reload runs at once and the
     * subscribe check runs after the debounce.
     */
    fun refresh() {
        viewModelScope.launch {
            _refreshFlow.emit(Unit)
        }
    }

    /**
     * Promotional events open their call-to-action link and online events open their own link. Any
     * other event falls back to messaging the host.
     */
    fun onInteractWithEventClick() {
        val event = eventFlow.value ?: return
        when {
            event.isPromotional -> {
                val link = (event as EventDomain.Channel).callToAction!!.link
                viewModelScope.launch {
                    val browseIntent = UtilityHelper.browseIntent(link)
                    navigateTo(browseIntent)
                }
            }

            event.isOnlineEvent() -> {
                // A blank link does nothing instead of opening an empty browse intent.
                val link = event.link.takeIf(String::isNotBlank) ?: return
                viewModelScope.launch {
                    val browseIntent = UtilityHelper.browseIntent(link)
                    navigateTo(browseIntent)
                }
            }

            else -> onMessageUserClick()
        }
    }

    fun onUserClick(
        context: Context,
        fragmentManager: FragmentManager,
        memberId: String,
    ) {
        // whileLoading shows progress for the whole profile lookup started by userClickLoading.
        viewModelScope.launch {
            whileLoading {
                openUserProfile(memberId, context, fragmentManager)
            }
        }
    }

    internal fun mapAttendeesFromEvent(event: EventDomain): List<EventAttendantUserUi> =
        event.acceptedByUsers.map { user ->
            val longitude = (user.locationInfo as LocationInfoDomain.Point?)?.coordinates?.longitude
            val latitude = user.locationInfo?.coordinates?.latitude
            val distance = UtilityHelper.getDistanceBetweenLocations(
                longitude,
                latitude,
                Data.currentUser.address?.longitude,
                Data.currentUser.address?.latitude,
            )
            EventAttendantUserUi(
                user.id,
                ImageLoader.getValidImageUrl(user.avatarUrl),
                TextValue(user.name),
                distance!!,
                false,
                user.children.map { child ->
                    val age = abs(ChronoUnit.YEARS.between(ZonedDateTime.now(), child.birthday)).toInt()
                    EventAttendantChildUi(
                        child.id,
                        child.avatarUrl ?: "",
                        TextValue(
                            TextValue(child.name + "\n"),
                            TextValue(R.string.Profile_kid_age_years, age),
                        ),
                    )
                },
            )
        }

    /**
     * Duplicating opens the editor prefilled from this event as a new, unpublished one.
     */
    internal fun duplicateEvent() {
        val event = eventFlow.value ?: return
        if (event is EventDomain.Group) {
            viewModelScope.launch {
                DuplicateGroupEventSend(event, this@GenericEventViewModel).send()
            }
        } else if (event is EventDomain.Channel) {
            viewModelScope.launch {
                DuplicateChannelEventSend(event, this@GenericEventViewModel).send()
            }
        }
    }

    internal fun deleteEvent() {
        viewModelScope.launch {
            // The event is deleted only after the user confirms. The screen closes once the delete
            // succeeds; a failed one shows its alert.
            showAlert(264, onActionClick = DeleteEventLauncher(this@GenericEventViewModel))
        }
    }

    internal fun editEvent() {
        val event = eventFlow.value ?: return
        if (event is EventDomain.Group) {
            viewModelScope.launch {
                EditGroupEventSend(event, this@GenericEventViewModel).send()
            }
        } else if (event is EventDomain.Channel) {
            viewModelScope.launch {
                EditChannelEventSend(event, this@GenericEventViewModel).send()
            }
        }
    }

    /**
     * The factory ignores modelClass and always builds GenericEventViewModel, so it must only be
     * used for that class.
     */
    companion object {
        fun provideFactory(
            assistedFactory: Factory,
            eventId: String,
            groupId: String?,
            channelId: String?,
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                assistedFactory.create(eventId, groupId, channelId) as T
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("eventId") eventId: String,
            @Assisted("groupId") groupId: String?,
            @Assisted("channelId") channelId: String?,
        ): GenericEventViewModel
    }
}
