package com.norsatia.ui.playdates.pending

import androidx.lifecycle.viewModelScope
import com.norsatia.R
import com.norsatia.core.ResultWrap
import com.norsatia.core.util.DateTimeUtils
import com.norsatia.data.Data
import com.norsatia.data.model.EventDomain
import com.norsatia.data.model.isDeclined
import com.norsatia.data.model.isUndecided
import com.norsatia.data.repository.EventsRepository
import com.norsatia.mapper.NumberToStringMapper
import com.norsatia.ui.base.TextValue
import com.norsatia.ui.model.PendingEventUi
import com.norsatia.usecase.CurrentTrustPlusStateDomain
import com.norsatia.usecase.EventDurationToKarmaHoursRequest
import com.norsatia.usecase.EventDurationToKarmaHoursUseCase
import com.norsatia.usecase.GetUserVerificationStatus
import com.norsatia.usecase.JoinEventUseCase
import com.norsatia.usecase.JoinEventUseCaseRequest
import com.norsatia.usecase.JoinEventUseCaseResponse
import com.norsatia.utils.DateUtil
import com.norsatia.viewmodels.AbsViewModel
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class PendingEventsViewModel @Inject constructor(
    private val eventsRepository: EventsRepository,
    private val joinEventUseCase: JoinEventUseCase,
    private val numberToStringMapper: NumberToStringMapper,
    private val eventDurationToKarmaHoursUseCase: EventDurationToKarmaHoursUseCase,
    private val getUserVerificationStatus: GetUserVerificationStatus,
) : AbsViewModel() {

    private val dateUtil = DateUtil()
    /**
     * Replay of one lets a collector that subscribes after refresh() was called still receive that
     * last trigger and load once.
     */
    private val _refreshFlow = MutableSharedFlow<Unit>(replay = 1)

    /**
     * Each emission on the refresh flow reloads pending events from the repository. A failed load
     * yields an empty list, so the screen shows nothing rather than an error.
     */
    private val _pendingGroupEventsFlow: StateFlow<List<EventDomain>> = _refreshFlow.map {
        eventsRepository.getPendingEvents(false).get() ?: emptyList()
    }.map {
        // Only group events reach the list, so the Channel branches in the click and decline
        // handlers never match an item from this flow. The map below still handles every event
        // type.
        it.filterIsInstance<EventDomain.Group>()
    }.map { events ->
        // Nothing is shown when every pending group event has been declined
        events.takeIf {
            it.any { !it.isDeclined() }
        } ?: listOf()
    }.onEach {
        // Loading is cleared after each load, including an empty one. This pairs with the
        // setLoadingState(true) in refresh().
        setLoadingState(false)
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        initialValue = emptyList(),
    )

    val isPendingGroupEventsIncludedFlow = MutableStateFlow(true)
    val pendingGroupEventsFlow: Flow<List<PendingEventUi>> =
        _pendingGroupEventsFlow.map { events -> events.map { map(it) } }
    /**
     * The section is visible only while it is included and at least one event is loaded.
     */
    val isPendingGroupEventsVisibleFlow: Flow<Boolean> =
        combine(
            isPendingGroupEventsIncludedFlow,
            _pendingGroupEventsFlow.map { it.isNotEmpty() }) { included, isNotEmpty ->
            included && isNotEmpty
        }

    private val _navigateToVirtualEventDetailsFlow = MutableSharedFlow<EventDomain>()
    val navigateToVirtualEventDetailsFlow = _navigateToVirtualEventDetailsFlow

    fun onPendingEventClick(pendingEventUi: PendingEventUi) {
        viewModelScope.launch {
            // The UI item carries only an id, so the domain event is looked up in the latest
            // loaded list. If a refresh has removed the event, the tap is ignored.
            val pendingEvent =
                _pendingGroupEventsFlow.value.firstOrNull { it.id == pendingEventUi.id }
                    ?: return@launch

            if (pendingEvent is EventDomain.Channel) {
                when (val status = getUserVerificationStatus.invoke(Data.currentUser)) {
                    is CurrentTrustPlusStateDomain.Success -> _navigateToVirtualEventDetailsFlow.emit(
                        pendingEvent,
                    )

                    else -> showUnverifiedDialog(status)
                }
            } else {
                _navigateToVirtualEventDetailsFlow.emit(pendingEvent)
            }
        }
    }

    fun onPendingEventAccept(pendingEventUi: PendingEventUi) {
        viewModelScope.launch {
            val pendingEvent =
                _pendingGroupEventsFlow.value.firstOrNull { it.id == pendingEventUi.id }
                    ?: return@launch
            val currentKarmaDomain: Double = Data.currentUser.karma

            val request = JoinEventUseCaseRequest(
                currentKarma = currentKarmaDomain,
                eventId = pendingEventUi.id,
                user = Data.currentUser,
                eventTitle = pendingEvent.title,
                eventStartTimeMillis = pendingEvent.startDateTime
                    .atZone(ZoneId.systemDefault()).toEpochSecond() * 1000,
                eventEndTimeMillis = pendingEvent.endDateTime.atZone(ZoneId.systemDefault())
                    .toEpochSecond() * 1000,
                eventDescription = pendingEvent.description,
                eventLocation = pendingEvent.locationInfo?.address,
                isHostedByChannel = pendingEvent is EventDomain.Channel,
            )

            // A null result from the join use case throws here and ends this coroutine.
            val response = joinEventUseCase.run(request).get()!!

            when (response) {
                JoinEventUseCaseResponse.Fail -> showAlert(307)

                is JoinEventUseCaseResponse.Success -> {
                    // The low-karma alert does not stop the join. The success alert and refresh
                    // still follow.
                    if (response.isKarmaLow) showAlert(300)

                    // Minutes are whole minutes between start and end, for example 10:00 to 11:30
                    // gives 90. The value is negative if the end is before the start.
                    val durationMinutes = ChronoUnit.MINUTES.between(
                        pendingEvent.startDateTime,
                        pendingEvent.endDateTime
                    ).toInt()

                    // Only the text form of the karma hours is kept. A result that is neither
                    // Success nor Loading is cast to carry TextValue, and a null payload from
                    // get() throws.
                    val gainedKarmaTextValue = when (val result =
                        eventDurationToKarmaHoursUseCase.invoke(
                            EventDurationToKarmaHoursRequest(
                                minutes = durationMinutes
                            )
                        )) {
                        is ResultWrap.Success -> ResultWrap.Success(
                            numberToStringMapper.toKarmaTextValue(
                                result.data!!
                            )
                        )

                        is ResultWrap.Loading -> ResultWrap.Loading(
                            numberToStringMapper.toKarmaTextValue(
                                result.data!!
                            )
                        )

                        else -> result as ResultWrap<TextValue>
                    }.get()!!

                    // The host shows as "You" when the current user hosts the event. It falls back
                    // to the user's name, or to the deleted-user label when no host is set.
                    val shortHostName =
                        if (pendingEvent.hostedByUser?.id == Data.currentUser._id) TextValue(
                            R.string.You
                        )
                        else pendingEvent.hostedByUser?.let { TextValue(it.name) }
                            ?: TextValue(R.string.Deleted_user)


                    showAlert(
                        159,
                        messageParams = arrayOf<Any?>(shortHostName, gainedKarmaTextValue),
                    )
                    // Reloading drops or updates the accepted event in the list.
                    refresh()
                }

                JoinEventUseCaseResponse.Unverified -> showUnverifiedDialog(CurrentTrustPlusStateDomain.Unverified)
            }
        }
    }

    fun onPendingEventDecline(pendingEventUi: PendingEventUi) {
        viewModelScope.launch {
            val pendingEvent =
                _pendingGroupEventsFlow.value.firstOrNull { it.id == pendingEventUi.id }
                    ?: return@launch

            // Declining and the reload that follows are wrapped once so that both branches run
            // them in the same order.
            val declineEvent: suspend () -> Unit = {
                eventsRepository.declineEvent(pendingEvent.id)
                refresh()
            }

            if (pendingEvent is EventDomain.Channel) {
                when (val status = getUserVerificationStatus.invoke(Data.currentUser)) {
                    is CurrentTrustPlusStateDomain.Success -> declineEvent()

                    else -> showUnverifiedDialog(status)
                }
            } else declineEvent()
        }
    }


    private fun map(pendingEvent: EventDomain): PendingEventUi {
        val pendingEventIsChannel = pendingEvent is EventDomain.Channel
        val pendingEventIsGroup = pendingEvent is EventDomain.Group
        // The first thumbnail wins. Without one, a group uses its host group's avatar. Otherwise
        // the URL is empty.
        val imageUrl = pendingEvent.thumbnails
            .takeIf { it.isNotEmpty() }
            ?.first() ?: when (pendingEvent) {
            is EventDomain.Group -> pendingEvent.hostGroup?.avatarUrl
            else -> null
        } ?: ""

        val badgeImageId =
            if (pendingEventIsGroup) R.drawable.ic_badge_accent_group else R.drawable.ic_badge_accent_star
        val date =
            DateTimeUtils.Formatter.format(
                pendingEvent.startDateTime,
                DateTimeUtils.FORMATTER_YEAR_MONTH_DAY_3
            )
        val time = dateUtil.mapToTimeRange(
            pendingEvent.startDateTime,
            pendingEvent.endDateTime,
        )

        // Date and time range are joined with a single space. The time range must not be null
        // here.
        val dateTime = TextValue(
            TextValue(date),
            TextValue(" "),
            TextValue(time!!),
        )

        val hostedBy = when (pendingEvent) {
            is EventDomain.Carefully -> TextValue(R.string.Host_by_carefully)
            is EventDomain.Channel -> TextValue(
                TextValue(R.string.Hosted_by_label),
                TextValue(" ${pendingEvent.hostChannel?.title ?: "null"}")
            )

            is EventDomain.Group -> {
                val groupTitle = pendingEvent.hostGroup?.let {
                    TextValue(" ${it.title}")
                } ?: TextValue(R.string.Group_title_deleted)
                TextValue(
                    TextValue(R.string.Hosted_by_label),
                    groupTitle
                )
            }
        }

        // The isGroup flag is true for both group and channel events.
        return PendingEventUi(
            id = pendingEvent.id,
            badgeIconId = badgeImageId,
            title = TextValue(pendingEvent.title),
            picture = imageUrl,
            isBadgeVisible = pendingEventIsGroup || pendingEventIsChannel,
            hostedBy = hostedBy,
            dateAndTime = dateTime,
            eventDescription = TextValue(pendingEvent.description),
            isActionButtonVisible = pendingEvent.isUndecided(),
            isNotGoingVisible = pendingEvent.isDeclined(),
        )
    }

    fun refresh() {
        // The loading state is set before the trigger is emitted, so it is shown until the onEach
        // in the pending flow clears it.
        viewModelScope.launch {
            setLoadingState(true)
            _refreshFlow.emit(Unit)
        }
    }
}
