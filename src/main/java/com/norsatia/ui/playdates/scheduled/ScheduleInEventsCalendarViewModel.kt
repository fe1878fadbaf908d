/*
 * Builds one date-sorted feed for a calendar screen out of five sources: care requests, events,
 * playdates, device calendar events and weekly availability. Each source is a lazily started
 * StateFlow that loads once when first collected and loads again whenever refresh emits on the
 * shared force-refresh flow. eventsFlow gates each source with its debounced include toggle, joins
 * and sorts the five lists, then passes the result through two wrapper flows on the Default
 * dispatcher. The map overloads turn each source type into its preview model, and the click
 * handlers look up ids in the current source lists to emit navigation targets. Creating the view
 * model also starts a calendar sync.
 */
package com.norsatia.ui.playdates.scheduled

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.norsatia.R
import com.norsatia.analytics.AnalyticsEvent
import com.norsatia.analytics.AppAnalytics
import com.norsatia.core.Model
import com.norsatia.core.ResultWrap
import com.norsatia.data.Data
import com.norsatia.data.model.Availability
import com.norsatia.data.model.EventDomain
import com.norsatia.data.model.isOnlineEvent
import com.norsatia.data.repository.EventsRepository
import com.norsatia.models.CareRequestNew
import com.norsatia.models.VirtualEvent
import com.norsatia.models.isHostedByChannel
import com.norsatia.models.isHostedByGroup
import com.norsatia.models.isHostedByHub
import com.norsatia.models.isHostedByMe
import com.norsatia.repositories.CalendarEvent
import com.norsatia.repositories.CalendarRepository
import com.norsatia.repositories.CareRequestsRepo
import com.norsatia.repositories.PlaydatesRepository
import com.norsatia.repositories.PlaydatesRepository.PlaydateData
import com.norsatia.repositories.UserRepo
import com.norsatia.ui.base.ButtonState
import com.norsatia.ui.base.TextValue
import com.norsatia.ui.model.AvailabilityInCalendarListUi
import com.norsatia.ui.model.EventPreviewUi
import com.norsatia.ui.model.ImageTextUi
import com.norsatia.ui.model.PlaydateOrCareRequestPreviewUi
import com.norsatia.utils.DateUtil
import com.norsatia.utils.EventUtils
import com.norsatia.viewmodels.AbsViewModel
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.Month
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The four repositories are internal rather than private, so any code in the same module can read
 * them; userRepo and appAnalytics stay private to this class.
 */
class ScheduleInEventsCalendarViewModel @Inject constructor(
    internal val careRequestsRepo: CareRequestsRepo,
    internal val playdatesRepository: PlaydatesRepository,
    internal val eventsRepository: EventsRepository,
    internal val calendarRepository: CalendarRepository,
    private val userRepo: UserRepo,
    private val appAnalytics: AppAnalytics,
) : AbsViewModel() {

    /**
     * Created on the first map call; every time range shown in the previews is formatted through
     * this instance.
     */
    private val dateUtil by lazy { DateUtil() }

    /**
     * Uses the default locale at creation; for a date in March this gives text such as "Monday,
     * March 4".
     */
    private val dtf = DateTimeFormatter.ofPattern("EEEE, MMMM d")

    /**
     * Toggles written by the screen. Care requests, playdates and events start included, while
     * calendar events and weekly availability start excluded. eventsFlow only sees a change after
     * the toggle has stayed still for one second.
     */
    val isCareRequestIncludedFlow = MutableStateFlow(true)
    val isPlaydateIncludedFlow = MutableStateFlow(true)
    val isEventIncludedFlow = MutableStateFlow(true)
    val isCalendarEventIncludedFlow = MutableStateFlow(false)
    val isWeeklyAvailabilityIncludedFlow = MutableStateFlow(false)

    /**
     * Has no replay or buffer, so a signal sent while no source flow is collecting is dropped;
     * each source also loads once on its own when first collected.
     */
    private val _forceRefreshFlow = MutableSharedFlow<Unit>()

    /**
     * The navigation flows below keep no replay either, so the screen must already be collecting
     * when a click is handled, or the target is lost.
     */
    private val _eventToNavigateToFlow = MutableSharedFlow<EventDomain>()
    val eventToNavigateToFlow: Flow<EventDomain> = _eventToNavigateToFlow

    private val _careRequestIdToNavigateToFlow = MutableSharedFlow<String>()
    val careRequestIdToNavigateToFlow: Flow<String> = _careRequestIdToNavigateToFlow

    private val _playdateIdToNavigateToFlow = MutableSharedFlow<String>()
    val playdateIdToNavigateToFlow: Flow<String> = _playdateIdToNavigateToFlow

    /**
     * Loads once through collectCareRequests with this flow's collector, then stays suspended on
     * the refresh flow and runs the same load for each signal. Lazily starts on the first
     * subscriber and keeps running in viewModelScope; until the first emission its value is an
     * empty list.
     */
    private val _careRequestsFlow: StateFlow<List<CareRequestNew>> = flow<List<CareRequestNew>> {
        suspend fun loadCareRequests() = collectCareRequests(this)
        loadCareRequests()
        _forceRefreshFlow.collect(CareRequestsFlowCollector({ loadCareRequests() }, this@ScheduleInEventsCalendarViewModel))
    }.stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    /**
     * Same load-then-reload-on-refresh shape as the care request source, driven by emitEvents. Its
     * current value is also the list onEventClick and onWatchEventClick search.
     */
    private val _eventsFlow: StateFlow<List<EventDomain>> = flow<List<EventDomain>> {
        suspend fun loadEvents() = emitEvents(this)
        loadEvents()
        _forceRefreshFlow.collect(ScheduleInEventsCalendarViewModelEventsCollector({ loadEvents() }, this@ScheduleInEventsCalendarViewModel))
    }.stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    /**
     * Same shape again for playdates. onPlaydateOrCareRequestClick reads its current value to tell
     * playdate ids from care request ids.
     */
    private val _playdatesFlow: StateFlow<List<PlaydateData>> = flow<List<PlaydateData>> {
        suspend fun loadPlaydates() = emitPlaydates(this)
        loadPlaydates()
        _forceRefreshFlow.collect(ScheduleInEventsCalendarViewModelPlaydatesCollector({ loadPlaydates() }, this@ScheduleInEventsCalendarViewModel))
    }.stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    /**
     * Device calendar events are loaded by a CalendarEventsLoader built from this view model and
     * this flow's collector, once at start and then once per refresh signal.
     */
    private val _calendarEventsFlow: StateFlow<List<CalendarEvent>> = flow<List<CalendarEvent>> {
        suspend fun obtainEvents() = CalendarEventsLoader(this@ScheduleInEventsCalendarViewModel, this).load()
        obtainEvents()
        _forceRefreshFlow.collect(CalendarEventsFlowCollector<Unit>({ obtainEvents() }, this@ScheduleInEventsCalendarViewModel))
    }.stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    /**
     * Weekly availability reloads with a plain lambda collector on each refresh signal.
     */
    private val _availabilitiesFlow: StateFlow<List<Availability>> = flow<List<Availability>> {
        suspend fun loadAvailabilities() = AvailabilitiesEmitter(this).emitAvailabilities()
        loadAvailabilities()
        _forceRefreshFlow.collect { loadAvailabilities() }
    }.stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    /**
     * Internal and mutable so module code can set it, while the screen gets a read-only view.
     */
    internal val _isEnableGoogleCalendarHintVisibleFlow = MutableStateFlow(false)
    val isEnableGoogleCalendarHintVisibleFlow: Flow<Boolean> = _isEnableGoogleCalendarHintVisibleFlow

    /**
     * Also the starting value of eventsFlow, so the screen shows this empty state until the first
     * real list arrives.
     */
    internal val onEmptyEventsModel = EventsListUpdateUi(
        listOf(ImageTextUi(R.drawable.empty_image_events, TextValue(R.string.Calendar_no_events))),
        0
    )

    /**
     * Each source is paired with its toggle, and an excluded source contributes an empty list.
     * combine waits until all five pairs have emitted. Because debounce holds even a StateFlow's
     * first value for a second, the first real list arrives after about 1000 ms plus the later 300
     * ms. Example: switching playdates off leaves care requests, events and the two optional
     * sources. The joined list is sorted with ZonedDateTimeComparator given this view model, and
     * everything upstream of flowOn runs on Dispatchers.Default.
     */
    val eventsFlow: StateFlow<EventsListUpdateUi> = combine(
        _careRequestsFlow.combine(isCareRequestIncludedFlow.debounce(1000)) { data, isIncluded -> if (isIncluded) data else emptyList() },
        _eventsFlow.combine(isEventIncludedFlow.debounce(1000)) { data, isIncluded -> if (isIncluded) data else emptyList() },
        _playdatesFlow.combine(isPlaydateIncludedFlow.debounce(1000)) { data, isIncluded -> if (isIncluded) data else emptyList() },
        _calendarEventsFlow.combine(isCalendarEventIncludedFlow.debounce(1000)) { data, isIncluded -> if (isIncluded) data else emptyList() },
        _availabilitiesFlow.combine(isWeeklyAvailabilityIncludedFlow.debounce(1000)) { data, isIncluded -> if (isIncluded) data else emptyList() },
    ) { data1, data2, data3, data4, data5 ->
        (data1 + data2 + data3 + data4 + data5).sortedWith(ZonedDateTimeComparator(this))
    }.debounce(300)
        .let { EventsUiMapFlow(it, this) }
        .let { EmptyEventsFallbackFlow(it, this) }
        .flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, SharingStarted.Lazily, onEmptyEventsModel)

    /**
     * Runs once per instance, as soon as the view model is created.
     */
    init {
        syncCalendar()
    }

    /**
     * Compares calendar dates only, in each value's own zone: 23:59 and 00:01 of the next day give
     * true, while 00:01 and 23:59 of the same day give false.
     */
    internal fun isDifferentDays(date1: ZonedDateTime, date2: ZonedDateTime): Boolean =
        date1.toLocalDate() != date2.toLocalDate()

    /**
     * Each type is tried in turn, and the first match wins. Care request times are in seconds, so
     * timeFrom 90 becomes Date(90000) milliseconds; calendar timestamps are used as milliseconds
     * directly. Every result is placed in the system default zone.
     */
    internal fun getZonedDateTimeOfEvent(event: Any?): ZonedDateTime {

        return (event as? CareRequestNew)?.let {
            ZonedDateTime.of(
                LocalDateTime.ofInstant(Date(1000 * it.timeFrom).toInstant(), ZoneId.systemDefault()),
                ZoneId.systemDefault()
            )
        }
            ?: (event as? VirtualEvent)?.startAt?.let {
                ZonedDateTime.of(
                    LocalDateTime.ofInstant(it.toInstant(), ZoneId.systemDefault()),
                    ZoneId.systemDefault()
                )
            }
            ?: (event as? CalendarEvent)?.let {
                ZonedDateTime.of(
                    LocalDateTime.ofInstant(Date(it.timestampStart).toInstant(), ZoneId.systemDefault()),
                    ZoneId.systemDefault()
                )
            }
            ?: (event as? Availability)?.let {
                // If the availability string does not parse, the chain falls through. Playdates
                // are checked next, then events, whose LocalDateTime is read in the system zone.
                // Anything else, including null, gets midnight on 1 January 1970 in the local
                // zone.
                DateUtil.getDate(it.from, "yyyy-MM-dd'T'HH:mm:ss.SSSZ")
            }?.let {
                ZonedDateTime.of(
                    LocalDateTime.ofInstant(it.toInstant(), ZoneId.systemDefault()),
                    ZoneId.systemDefault()
                )
            }
            ?: (event as? PlaydateData)?.startDate
            ?: ((event as? EventDomain)?.startDateTime?.atZone(ZoneId.systemDefault()))
            ?: ZonedDateTime.of(1970, Month.JANUARY.value, 1, 0, 0, 0, 0, ZoneId.systemDefault())

    }

    /**
     * Picks the map overload by runtime type; null and any other type give null.
     */
    internal fun mapEventToUi(event: Any?): Model.Ui? {
        return when (event) {

            is CareRequestNew -> map(event)
            is VirtualEvent -> map(event)
            is PlaydateData -> map(event)
            is CalendarEvent -> map(event)
            is Availability -> map(event)
            is EventDomain -> map(event)
            else -> null
        }
    }

    private fun map(event: EventDomain): EventPreviewUi {

        // Every time label carries a small chevron icon at its end.
        val time = TextValue(
            dateUtil.mapToTimeRange(
                event.startDateTime,
                event.endDateTime
            )
        ).apply { setIcon(R.drawable.ic_chevron_end_tiny, TextValue.Companion.DrawablePosition.END) }

        // A missing host shows the deleted-user label. A host whose id matches the current user
        // shows "You"; any other host shows that host's name.
        val hostedBy = when (event.hostedByUser) {
            null -> {
                TextValue(
                    TextValue(R.string.Hosted_by_label),
                    TextValue(" "),
                    TextValue(R.string.Deleted_user)
                )
            }

            else -> {
                TextValue(
                    TextValue(R.string.Hosted_by_label),
                    TextValue(" "),
                    if (event.hostedByUser!!.id == Data.currentUser._id) TextValue(R.string.You) else TextValue(event.hostedByUser!!.name)
                )
            }
        }
        // Both checks compare against the local clock at call time. Example: for an event from
        // 10:00 to 11:00, at 9:00 the button is disabled with a clock icon, at 10:30 it is enabled
        // with a video icon, and at 11:30 there is no button.
        val isOver = event.endDateTime.isBefore(LocalDateTime.now())
        val showWatchNow = event.startDateTime.isBefore(LocalDateTime.now())
        val button = if (isOver) {
            null
        } else {
            ButtonState(
                text = EventUtils.getDifferenceDays(event.startDateTime),
                drawableId = if (showWatchNow) R.drawable.ic_message_bubble_video else R.drawable.ic_clock_1,
                isEnabled = showWatchNow
            )
        }

        // This when has no else branch, so these three cases cover every EventDomain subtype the
        // compiler accepts. A missing partner, channel or group gives an empty string.
        val avatarUrl = when (event) {
            is EventDomain.Carefully -> event.partner?.avatarUrl
            is EventDomain.Channel -> event.hostChannel?.partner?.avatarUrl
            is EventDomain.Group -> event.hostGroup?.avatarUrl
        }.orEmpty()
        // The metadata line takes the partner name or the host channel or group title, following
        // the same three cases as the avatar.
        val eventTitle = when (event) {
            is EventDomain.Carefully -> event.partner?.name
            is EventDomain.Channel -> event.hostChannel?.title
            is EventDomain.Group -> event.hostGroup?.title
        }.orEmpty()

        // Both kinds prefer the first thumbnail over the host avatar and always show the group
        // badge. Only the online kind gets the time-based button, and only the location kind gets
        // an address line.
        return if (event.isOnlineEvent()) {
            EventPreviewUi.Online(
                id = event.id,
                pictureUrl = event.thumbnails.firstOrNull() ?: avatarUrl,
                isBadgeVisible = true,
                badgeDrawableId = R.drawable.ic_badge_accent_group,
                metadata = TextValue(eventTitle),
                title = TextValue(event.title),
                dateAndTime = time,
                creatorOrSponsor = hostedBy,
                creatorOrSponsorTextColor = R.color.black,
                button = button
            )
        } else {
            EventPreviewUi.LocationBased(
                id = event.id,
                pictureUrl = event.thumbnails.firstOrNull() ?: avatarUrl,
                isBadgeVisible = true,
                badgeDrawableId = R.drawable.ic_badge_accent_group,
                metadata = TextValue(eventTitle),
                title = TextValue(event.title),
                dateAndTime = time,
                creatorOrSponsor = hostedBy,
                creatorOrSponsorTextColor = R.color.black,
                location = TextValue(event.locationInfo?.address.orEmpty())
                    .apply { setIcon(R.drawable.ic_location_small) }
            )
        }
    }

    /**
     * Care request times are seconds and are scaled by 1000 before formatting. The avatar is the
     * sender's picture, falling back to the partner's picture or an empty string.
     */
    private fun map(event: CareRequestNew): PlaydateOrCareRequestPreviewUi {

        val id = event.id
        val senderAsUser = event.senderAsUser
        return PlaydateOrCareRequestPreviewUi(
            id = id,
            avatarUrl = senderAsUser?.picture
                ?: event.partner?.picture.orEmpty(),
            isPlaydateBadgeVisible = false,
            time = TextValue(dateUtil.mapToTimeRange(event.timeFrom.times(1000L), event.timeTo.times(1000L)))
                .apply { setIcon(R.drawable.ic_chevron_end_tiny, TextValue.Companion.DrawablePosition.END) },
            description = if (event.isIncoming) {
                // The incoming or outgoing string is filled with the sender's name, falling back
                // to the partner's name or an empty string. The child avatar slots below take the
                // first three children, and a slot is null when there are fewer.
                TextValue(
                    R.string.Caredate_title_incoming,
                    senderAsUser?.name
                        ?: event.partner?.name
                        .orEmpty()
                )
            } else {
                TextValue(
                    R.string.Caredate_title_outgoing_short,
                    senderAsUser?.name
                        ?: event.partner?.name
                        .orEmpty()
                )
            },
            child1AvatarUrl = event.children.getOrNull(0)?.picture,
            child2AvatarUrl = event.children.getOrNull(1)?.picture,
            child3AvatarUrl = event.children.getOrNull(2)?.picture
        )
    }

    /**
     * Image fallback order: first thumbnail, then the group image link if it is not blank, then
     * the channel partner's image, then its logo, and finally an empty string.
     */
    private fun map(event: VirtualEvent): EventPreviewUi {

        val imageUrl = (event.thumbnailImages.firstOrNull()
            ?: event.group?.imageLink.takeIf { it.isNullOrBlank().not() }
            ?: event.channel?.partner?.image
            ?: event.channel?.partner?.logo).orEmpty()

        // The badge shows for group, channel or hub hosting. When several flags are set, the
        // channel icon wins over the group icon, which wins over the hub icon.
        val isGroup = event.isHostedByGroup || event.isHostedByChannel || event.isHostedByHub
        val subjectIcon = when {
            event.isHostedByChannel -> R.drawable.ic_badge_accent_star
            event.isHostedByGroup -> R.drawable.ic_badge_accent_group
            event.isHostedByHub -> R.drawable.ic_badge_accent_waving_hand
            else -> null
        }

        val time = TextValue(
            dateUtil.mapToTimeRange(
                event.startAt, event.endAt
            )
        ).apply { setIcon(R.drawable.ic_chevron_end_tiny, TextValue.Companion.DrawablePosition.END) }

        // Groups and hubs both take the group title. If the matching group or channel object is
        // null, there is no metadata line.
        val groupOrChannelTitle = when {
            (event.isHostedByGroup || event.isHostedByHub) && event.group != null -> TextValue(event.group!!.title)
            event.isHostedByChannel && event.channel != null -> TextValue(event.channel!!.title)
            else -> null
        }

        val content = TextValue(event.title)

        // Shows "You" when the event is hosted by the current user, otherwise the creator's name,
        // and the deleted-user label if there is no creator name.
        val hostedBy = TextValue(
            TextValue(R.string.Hosted_by_label),
            TextValue(" "),
            if (event.isHostedByMe) TextValue(R.string.You) else event.createdBy?.name?.let { TextValue(it) }
                ?: TextValue(R.string.Deleted_user)
        )
        // A non-blank link makes the preview online. The button is enabled only when
        // getSecondsDifferenceBetweenTodayAnd returns -1 or less, and it is dropped once the end
        // time in milliseconds is earlier than now.
        if (event.link.isNullOrBlank().not()) {
            val now = Date()
            val showWatchNow = EventUtils.getSecondsDifferenceBetweenTodayAnd(event.startAt) <= -1
            val isOver = event.endAt.time < now.time
            return EventPreviewUi.Online(
                id = event._id,
                pictureUrl = imageUrl,
                isBadgeVisible = isGroup,
                badgeDrawableId = subjectIcon,
                metadata = groupOrChannelTitle,
                title = content,
                dateAndTime = time,
                creatorOrSponsor = hostedBy,
                creatorOrSponsorTextColor = R.color.black,
                button = if (isOver) {
                    null
                } else {
                    ButtonState(
                        text = EventUtils.getDifferenceDays(event.startAt),
                        drawableId = if (showWatchNow) R.drawable.ic_message_bubble_video else R.drawable.ic_clock_1,
                        isEnabled = showWatchNow
                    )
                }
            )
        } else {
            // A null location becomes an empty address next to the location icon.
            return EventPreviewUi.LocationBased(
                id = event._id,
                pictureUrl = imageUrl,
                isBadgeVisible = isGroup,
                badgeDrawableId = subjectIcon,
                metadata = groupOrChannelTitle,
                title = content,
                dateAndTime = time,
                creatorOrSponsor = hostedBy,
                creatorOrSponsorTextColor = R.color.black,
                location = TextValue(event.location ?: "")
                    .apply { setIcon(R.drawable.ic_location_small) }
            )
        }
    }

    /**
     * Only children with a non-blank avatar count. The first three of them are kept and then
     * ordered by URL, so the display order is not the original order. Example: avatars [none, "b",
     * "a", "c", "d"] become "b", "a", "c" and are shown as "a", "b", "c".
     */
    private fun map(event: PlaydateData): PlaydateOrCareRequestPreviewUi {

        val friendChildren = event.children
            .filter { it.avatarUrl.isNullOrBlank().not() }
            .take(3)
            .sortedBy { it.avatarUrl }
        return PlaydateOrCareRequestPreviewUi(
            id = event.id,
            avatarUrl = event.owner.picture,
            isPlaydateBadgeVisible = true,
            time = TextValue(
                dateUtil.mapToTimeRange(
                    event.startDate, event.endDate
                )
            ).apply { setIcon(R.drawable.ic_chevron_end_tiny, TextValue.Companion.DrawablePosition.END) },
            description = (if (event.owner._id == Data.currentUser._id) TextValue(R.string.Playdate_title_outgoing)
            else TextValue(R.string.Playdate_title_incoming, event.owner.name)),
            child1AvatarUrl = friendChildren.getOrNull(0)?.avatarUrl,
            child2AvatarUrl = friendChildren.getOrNull(1)?.avatarUrl,
            child3AvatarUrl = friendChildren.getOrNull(2)?.avatarUrl
        )
    }

    /**
     * Device calendar entries appear as busy time: all-day entries get the all-day label, and
     * others get the unavailable label followed by the range built from millisecond timestamps.
     */
    private fun map(event: CalendarEvent): AvailabilityInCalendarListUi {
        val time = when {
            event.isAllDay -> TextValue(R.string.Availability_all_day)
            else -> TextValue(
                TextValue(R.string.Availability_unavailable), TextValue(" "),
                TextValue(
                    dateUtil.mapToTimeRange(
                        event.timestampStart, event.timestampEnd
                    )
                )
            )
        }

        return AvailabilityInCalendarListUi(
            title = time,
            description = TextValue(event.title)
        )
    }

    /**
     * allday takes priority. Equal from and to strings mean the whole day is unavailable;
     * otherwise both strings are parsed with the ISO-style pattern and shown as an available
     * range. The description is always the weekly-availability text.
     */
    private fun map(event: Availability): AvailabilityInCalendarListUi {
        val status = when {
            event.allday -> TextValue(R.string.Availability_available_all_day)
            event.from == event.to -> TextValue(R.string.Availability_unavailable_all_day)
            else -> TextValue(
                TextValue(R.string.Availability_available), TextValue(" "),
                TextValue(
                    dateUtil.mapToTimeRange(
                        DateUtil.getDate(event.from, "yyyy-MM-dd'T'HH:mm:ss.SSSZ"),
                        DateUtil.getDate(event.to, "yyyy-MM-dd'T'HH:mm:ss.SSSZ")
                    )
                )
            )
        }
        return AvailabilityInCalendarListUi(
            title = status,
            description = TextValue(R.string.Calendar_availability_from_weekly)
        )
    }

    /**
     * Dates equal to today's local date show the Today string. Other dates are formatted with dtf
     * and have their first letter title-cased, which matters for locales whose day names start in
     * lowercase.
     */
    internal fun getHeaderText(dateTime: ZonedDateTime): TextValue {
        with(dateTime) {
            return if (this.toLocalDate() == LocalDate.now()) {
                TextValue(R.string.Time_today)
            } else {
                TextValue(
                    dtf
                        .format(this)
                        .replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
                )
            }
        }
    }

    /**
     * Only the loaded EventDomain list is searched. If the id is not there, for example because
     * the list has not loaded yet, nothing is emitted.
     */
    fun onEventClick(eventPreviewUi: EventPreviewUi) {
        viewModelScope.launch {
            _eventsFlow.value.firstOrNull { it.id == eventPreviewUi.eventId() }
                ?.let { _eventToNavigateToFlow.emit(it) }
        }
    }

    /**
     * Does nothing when the event is not found or has no link. Otherwise it logs whether the event
     * is group-hosted and then asks the base class to open the link with a VIEW intent.
     */
    fun onWatchEventClick(online: EventPreviewUi.Online) {
        viewModelScope.launch {
            _eventsFlow.value.firstOrNull { it.id == online.eventId() }?.let { event ->
                event.link?.let { Uri.parse(it) }?.let { link ->
                    appAnalytics.logEvent(AnalyticsEvent.EventWatchNow(event is EventDomain.Group))
                    navigateTo(Intent(Intent.ACTION_VIEW, link))
                }
            }
        }
    }

    /**
     * The emit suspends until every source flow that is already collecting has received the
     * signal. Sources that have not started yet do not reload here, but they load on first
     * collection anyway.
     */
    fun refresh() {
        viewModelScope.launch {
            setLoadingState(true)
            _forceRefreshFlow.emit(Unit)
        }
    }

    /**
     * The repository receives the events only on a Success result; any other result is ignored
     * without a message.
     */
    fun syncCalendar() {
        viewModelScope.launch {
            val result = calendarRepository.getEvents()
            if (result is ResultWrap.Success) {
                userRepo.updateUserCalendarEvents(result.data!!)
            }
        }
    }

    /**
     * The id is treated as a playdate only if it is in the current playdate list. Any other id,
     * including one from playdates not yet loaded, is sent to the care request route.
     */
    fun onPlaydateOrCareRequestClick(playdateOrCareRequestPreviewUi: PlaydateOrCareRequestPreviewUi) {
        viewModelScope.launch {
            if (_playdatesFlow.value.any { it.id == playdateOrCareRequestPreviewUi.id }) {
                _playdateIdToNavigateToFlow.emit(playdateOrCareRequestPreviewUi.id)
            } else {
                _careRequestIdToNavigateToFlow.emit(playdateOrCareRequestPreviewUi.id)
            }
        }
    }
}
