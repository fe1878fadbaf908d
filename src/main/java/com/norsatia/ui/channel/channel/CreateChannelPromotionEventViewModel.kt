/*
 * Drives a screen that creates, edits, duplicates, drafts or cancels a channel event or promotion.
 * Each user edit is forwarded to the injected EventInfoDelegate, which holds the form state and
 * which this class also exposes through Kotlin delegation. On first collection, a stored draft or
 * server item with the given id is loaded into _initialEventDataFlow, and its onEach replays the
 * loaded fields into the delegate. Each display flow merges that loaded value with later echoes
 * from private mutable flows. Publishing reads the delegate's issue and info, uploads local
 * images, then calls a create or edit use case chosen from eventId and isPublished.
 */
package com.norsatia.ui.channel.channel

import android.content.Context
import android.net.Uri
import android.text.format.DateFormat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.norsatia.R
import com.norsatia.core.ResultWrap
import com.norsatia.core.util.DateTimeUtils
import com.norsatia.data.Data
import com.norsatia.data.model.CoordinatesDomain
import com.norsatia.data.model.EventAcceptanceStatusDomain
import com.norsatia.data.model.EventCTADomain
import com.norsatia.data.model.EventDomain
import com.norsatia.data.model.LocationInfoDomain
import com.norsatia.data.model.UserAddressData
import com.norsatia.data.repository.ChannelRepository
import com.norsatia.models.Address
import com.norsatia.models.nonPublicAddress
import com.norsatia.models.channel.EventInfoData
import com.norsatia.repositories.MediaUploader
import com.norsatia.ui.base.ButtonState
import com.norsatia.ui.base.TextValue
import com.norsatia.ui.base.map
import com.norsatia.ui.base.textValue
import com.norsatia.ui.channel.CreateChannelPromotionEventActivity
import com.norsatia.usecase.ChannelPageUsecase
import com.norsatia.utils.EventInfoDelegate
import com.norsatia.utils.EventPromotionInfoIssue
import com.norsatia.utils.compressImage
import com.norsatia.utils.UriManager
import com.norsatia.utils.UtilityHelper
import com.norsatia.viewmodels.AbsViewModel

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.qualifiers.ApplicationContext

import java.time.LocalDate
import java.time.LocalTime

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * network - loading and error handling
 * validation - show alerts on incorrect input data
 * map user actions to event info delegate actions
 * data persistence
 */
class CreateChannelPromotionEventViewModel @AssistedInject constructor(
    @ApplicationContext private val context: Context,
    private val eventInfoDelegate: EventInfoDelegate,
    private val channelPageUsecase: ChannelPageUsecase,
    @Assisted("channelId") private val channelId: String,
    @Assisted("eventId") private val eventId: String?,
    @Assisted private val type: CreateChannelPromotionEventActivity.Type,
    @Assisted("isPublished") private val isPublished: Boolean,
    @Assisted("isDuplicate") private val isDuplicate: Boolean,
    private val imageUploader: MediaUploader,
    private val uriManager: UriManager,
    private val channelRepository: ChannelRepository
) : AbsViewModel(), EventInfoDelegate by eventInfoDelegate {

    /**
     * The String and Boolean assisted parameters carry qualifiers because Dagger assisted
     * injection needs same-typed arguments told apart by name; type is the only one of its type
     * and needs none.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("channelId") channelId: String,
            type: CreateChannelPromotionEventActivity.Type,
            @Assisted("eventId") eventId: String?,
            @Assisted("isPublished") isPublished: Boolean,
            @Assisted("isDuplicate") isDuplicate: Boolean
        ): CreateChannelPromotionEventViewModel
    }

    /**
     * Kotlin runs init blocks and property initializers in source order, so the delegate is set to
     * promotion or event mode before any flow below is built.
     */
    init {
        eventInfoDelegate.init(type == CreateChannelPromotionEventActivity.Type.PROMOTION)
    }

    /**
     * Read once when the view model is built, so a later change of the system 12/24-hour setting
     * does not reach the time text flows of this instance.
     */
    internal val is24HourFormat = DateFormat.is24HourFormat(context)

    /**
     * True for any given id, which covers editing a published item, reopening a draft and
     * duplicating.
     */
    private val isInEditMode get() = eventId != null
    private val isPromotion =
        type == CreateChannelPromotionEventActivity.Type.PROMOTION

    /**
     * TOOLBAR
     */
    val toolbarTitleFlow = flow {
        // Example: a promotion opened with an eventId and isDuplicate true fails the first branch
        // and gets the schedule-promotion title. A duplicated event falls through to the
        // schedule-event title.
        val titleResId = when {
            isPromotion && isInEditMode && !isDuplicate -> R.string.Nav_title_edit_promo
            isPromotion -> R.string.Nav_title_schedule_promo
            isInEditMode && !isDuplicate -> R.string.Button_title_edit_event
            else -> R.string.Button_title_schedule_event
        }
        emit(TextValue(titleResId))
    }

    /**
     * INITIAL DATA
     */
    private val _initialEventDataFlow: StateFlow<EventDomain.Channel?> = flow<EventDomain.Channel?> {
        // A new item emits null, so every merge below that reads initial data sees "nothing
        // loaded" instead of waiting forever.
        if (eventId == null) {
            emit(null)
        } else {
            whileLoading {
                // Missing draft dates and times become LocalDate.MAX and LocalTime.MAX, which the
                // rest of this class treats as "not set". A promotional draft gets a blank link
                // and keeps its stored link only inside callToAction. Promotions are searched only
                // when getChannelEvent returns null.
                emit(
                    // A saved draft is looked up first, as the group event editor does, then the server's events.
                    channelRepository.getCachedDrafts().firstOrNull { it.draftId == eventId }?.let { draft ->
                        EventDomain.Channel(
                            id = draft.draftId,
                            title = draft.title,
                            description = draft.description,
                            suggestedAges = null,
                            categories = null,
                            link = if (draft.isPromotional) "" else draft.link,
                            locationInfo = LocationInfoDomain.Point(
                                draft.location,
                                CoordinatesDomain(draft.latitude, draft.longitude)
                            ),
                            startDate = draft.startDate ?: LocalDate.MAX,
                            startTime = draft.startTime ?: LocalTime.MAX,
                            endDate = draft.endDate ?: LocalDate.MAX,
                            endTime = draft.endTime ?: LocalTime.MAX,
                            thumbnails = draft.thumbnailsUrls,
                            acceptedByUsers = emptyList(),
                            isVisible = true,
                            isForAuthoritiesOnly = false,
                            isForMembersOnly = draft.isForMembersOnly,
                            recurrenceInterval = draft.recurrence,
                            hostedByUser = null,
                            isPromotional = draft.isPromotional,
                            hostChannel = null,
                            acceptanceStatus = EventAcceptanceStatusDomain.UNDECIDED,
                            callToAction = draft.actionLinkTitle?.let { EventCTADomain(it, draft.link) },
                        )
                    }
                        ?: channelRepository.getChannelEvent(channelId, eventId)
                        ?: channelRepository.getChannelPromos(channelId).get()?.firstOrNull { it.id == eventId }
                )
            }
        }
    }.onEach {
        // With SharingStarted.Lazily, the lookup and this replay run once, on the first collection
        // of any flow built on _initialEventDataFlow. The replay calls the delegate directly, not
        // the overrides below, so the private echo flows stay untouched. Loaded values reach the
        // UI through the initial-data branch of each merge instead.
        if (it != null) {
            eventInfoDelegate.onTitleChange(it.title)
            eventInfoDelegate.onDescriptionChange(it.description)
            // The loaded thumbnail list is spread into the vararg parameter. imagesFlow shows the
            // same list through its own initial-data branch.
            eventInfoDelegate.onImageAdded(*it.thumbnails.toTypedArray())
            // MAX sentinels from drafts are skipped so an unset date or time is not pushed into
            // the delegate as a real value.
            if (it.startDate != LocalDate.MAX) {
                eventInfoDelegate.onDateStartSelected(it.startDateTime.toLocalDate())
            }
            if (it.endDate != LocalDate.MAX) {
                eventInfoDelegate.onDateEndSelected(it.endDateTime.toLocalDate())
            }
            if (it.startTime != LocalTime.MAX) {
                eventInfoDelegate.onTimeStartSelected(it.startDateTime.toLocalTime())
            }
            if (it.endTime != LocalTime.MAX) {
                eventInfoDelegate.onTimeEndSelected(it.endDateTime.toLocalTime())
            }
            eventInfoDelegate.onRecurringIntervalChange(it.recurrenceInterval)
            // A blank link marks the item as in person. A null locationInfo still produces an
            // Address whose three fields are all null.
            if (it.link.isBlank()) {
                eventInfoDelegate.onEventTypeChange(true)
                eventInfoDelegate.onEventLocationChange(
                    Address(
                        address = it.locationInfo?.address,
                        latitude = it.locationInfo?.coordinates?.latitude,
                        longitude = it.locationInfo?.coordinates?.longitude,
                    )
                )
            } else {
                eventInfoDelegate.onEventTypeChange(false)
                eventInfoDelegate.onEventLinkChange(it.link)
            }
        }
    }.stateIn(viewModelScope, SharingStarted.Lazily, null)
    /**
     * A cold flow that emits the promotion flag once per collector. The visibility flows below are
     * fixed for the life of the screen.
     */
    private val _isPromotionFlow = flow {
        emit(isPromotion)
    }
    /**
     * The start/end time row and the event type choice exist only for events.
     */
    val isDateStartTimeStartTimeEndContainerVisibleFlow = _isPromotionFlow
        .map { !it }
    val isEventTypeContainerVisibleFlow = _isPromotionFlow
        .map { !it }
    /**
     * For promotions the date range row and the call-to-action block are shown. The header flows
     * below pick their labels from this same boolean.
     */
    val isDateStartDateEndContainerVisibleFlow = _isPromotionFlow
    val isCallToActionContainerVisibleFlow = isDateStartDateEndContainerVisibleFlow

    /**
     * HEADERS
     */
    val titleHeaderFlow = isCallToActionContainerVisibleFlow.map(
        TextValue(R.string.Events_promo_title),
        TextValue(R.string.Events_event_title)
    )
    /**
     * map here is the ui.base helper taking two TextValues, not the coroutine operator, so it
     * picks between the promotion and event label.
     */
    val imagesHeaderFlow = isCallToActionContainerVisibleFlow.map(
        TextValue(R.string.Promotion_images_label),
        TextValue(R.string.Events_images_label)
    )
    val availabilityHeaderFlow: Flow<TextValue> =
        isCallToActionContainerVisibleFlow.map(
            TextValue(R.string.Promo_availability_label),
            TextValue(R.string.Events_availability_label)
        )
    /**
     * Save appears only when an id is given and the item is published. New items, drafts and
     * unpublished copies get Publish with a check icon.
     */
    val primaryButtonStateFlow = flow {
        if (isInEditMode && isPublished) {
            emit(ButtonState(TextValue(R.string.Button_title_save)))
        } else {
            emit(
                ButtonState(
                    TextValue(R.string.Button_title_publish),
                    R.drawable.ic_check
                )
            )
        }
    }
    /**
     * Mirrors the primary button. Published items offer cancel, which matches the branch taken in
     * onSaveDraftClick.
     */
    val secondaryButtonStateFlow = flow {
        if (isInEditMode && isPublished) {
            emit(ButtonState(TextValue(R.string.Button_title_cancel_event)))
        } else {
            emit(
                ButtonState(
                    TextValue(R.string.Button_title_save_draft)
                )
            )
        }
    }

    /**
     * TITLE
     */
    private val _titleFlow = MutableStateFlow<String?>(null)
    /**
     * filterNotNull drops the MutableStateFlow's starting null. The two sources interleave in
     * arrival order, so whichever emits last is what the field shows.
     */
    val titleFlow =
        merge(
            _titleFlow.filterNotNull(),
            _initialEventDataFlow.mapNotNull { it?.title }
        ).map { it.textValue() }

    /**
     * Only the delegate is updated. Nothing is emitted back to titleFlow, so the field's text
     * comes from the UI and the initial load.
     */
    override fun onTitleChange(title: String) {
        eventInfoDelegate.onTitleChange(title)
    }

    /**
     * DESCRIPTION
     */
    private val _descriptionFlow = MutableStateFlow<String?>(null)
    /**
     * Built the same way as titleFlow: echo values without nulls, merged with the loaded
     * description.
     */
    val descriptionFlow = merge(
        _descriptionFlow.filterNotNull(),
        _initialEventDataFlow.mapNotNull { it?.description }
    ).map { it.textValue() }

    override fun onDescriptionChange(description: String) {
        eventInfoDelegate.onDescriptionChange(description)
    }

    /**
     * IMAGES
     */
    private val _imagesFlow = MutableSharedFlow<List<String>>(1)

    /**
     * For a new item the initial branch emits an empty list, so the image list renders empty
     * before any image is added.
     */
    val imagesFlow = merge(
        _imagesFlow,
        _initialEventDataFlow.map { it?.thumbnails.orEmpty() },
    )

    /**
     * The delegate is updated first. The delegate's whole thumbnails list, not only the new paths,
     * is then emitted, so the collector always redraws the complete list.
     */
    override fun onImageAdded(vararg filepath: String) {
        eventInfoDelegate.onImageAdded(*filepath)
        viewModelScope.launch {
            _imagesFlow.emit(eventInfoDelegate.thumbnails)
        }
    }

    /**
     * Same full-list echo as onImageAdded, after the delegate drops the image at position.
     */
    override fun onImageRemoved(position: Int) {
        eventInfoDelegate.onImageRemoved(position)
        viewModelScope.launch {
            _imagesFlow.emit(eventInfoDelegate.thumbnails)
        }
    }

    /**
     * AVAILABILITY
     */

    val isSubscribersOnlyAvailabilityFlow =
        _initialEventDataFlow.map {
            // Comes only from loaded data, so a new item starts as not members-only. The toggle's
            // later changes go only to the delegate.
            it?.isForMembersOnly == true
        }

    override fun onAvailabilityChange(isSubscribersOnly: Boolean) {
        eventInfoDelegate.onAvailabilityChange(isSubscribersOnly)
    }

    /**
     * DATE
     */
    private val _dateStartFlow = MutableStateFlow<LocalDate?>(null)
    /**
     * Loaded start dates equal to LocalDate.MAX are filtered out, so a draft without a start date
     * shows no text until the user picks one.
     */
    val dateStartTextFlow = merge(
        _dateStartFlow.filterNotNull(),
        _initialEventDataFlow
            .filter {
                it?.startDate != LocalDate.MAX
            }
            .mapNotNull {
                it?.startDate
            },
    ).map {
        DateTimeUtils.Formatter.format(it, DateTimeUtils.FORMATTER_YEAR_MONTH_DAY_3).textValue()
    }

    /**
     * For events, picking a start day also sets the end day to the same day through
     * onDateEndSelected, which updates dateEndTextFlow too. For promotions, the start time is set
     * to midnight instead and the end day is left alone.
     */
    override fun onDateStartSelected(value: LocalDate) {
        eventInfoDelegate.onDateStartSelected(value)
        if (!isPromotion) {
            onDateEndSelected(value)
        } else {
            // Promotion start time is always midnight
            onTimeStartSelected(LocalTime.MIDNIGHT)
        }
        viewModelScope.launch {
            _dateStartFlow.emit(value)
        }
    }

    private val _dateEndFlow = MutableStateFlow<LocalDate?>(null)
    /**
     * Same pattern as dateStartTextFlow, with the LocalDate.MAX sentinel filtered out for unset
     * loaded end dates.
     */
    val dateEndTextFlow = merge(
        _dateEndFlow.filterNotNull(),
        _initialEventDataFlow.filter {
            it?.endDate != LocalDate.MAX
        }.mapNotNull {
            it?.endDate
        },
    ).map {
        DateTimeUtils.Formatter.format(it, DateTimeUtils.FORMATTER_YEAR_MONTH_DAY_3).textValue()
    }

    /**
     * Together with onDateStartSelected, this makes a promotion from day A to day B run from A at
     * 00:00 to B at 00:00 once publish joins each date with its time.
     */
    override fun onDateEndSelected(value: LocalDate) {
        eventInfoDelegate.onDateEndSelected(value)
        if (isPromotion) {
            // Promotion end time is always midnight
            onTimeEndSelected(LocalTime.MIDNIGHT)
        }
        viewModelScope.launch {
            _dateEndFlow.emit(value)
        }
    }

    /**
     * START TIME
     */
    private val _timeStartFlow = MutableStateFlow<LocalTime?>(null)
    /**
     * Unlike the date flows, the MAX filter sits after the merge, so it drops sentinels from both
     * sources. The initial branch uses filterNotNull, so a new item emits no time text at all.
     */
    val timeStartTextFlow = merge(
        _timeStartFlow.filterNotNull(),
        _initialEventDataFlow.filterNotNull().map {
            it.startTime
        }
    ).filter {
        it != LocalTime.MAX
    }.map {
        val dateTimePatterns =
            if (this.is24HourFormat) DateTimeUtils.FORMATTER_TIME_24H else DateTimeUtils.FORMATTER_TIME_12H
        DateTimeUtils.Formatter.format(it, dateTimePatterns).textValue()
    }

    /**
     * Also reached from onDateStartSelected for promotions, which is how the midnight start time
     * reaches the time text flow.
     */
    override fun onTimeStartSelected(value: LocalTime) {
        eventInfoDelegate.onTimeStartSelected(value)
        viewModelScope.launch {
            _timeStartFlow.emit(value)
        }
    }

    /**
     * END TIME
     */
    private val _timeEndFlow = MutableStateFlow<LocalTime?>(null)
    /**
     * Same construction as timeStartTextFlow, for the end time.
     */
    val timeEndTextFlow = merge(
        _timeEndFlow.filterNotNull(),
        _initialEventDataFlow.filterNotNull().map {
            it.endTime
        }
    ).filter {
        it != LocalTime.MAX
    }.map {
        val dateTimePatterns =
            if (is24HourFormat) DateTimeUtils.FORMATTER_TIME_24H else DateTimeUtils.FORMATTER_TIME_12H
        DateTimeUtils.Formatter.format(it, dateTimePatterns).textValue()
    }

    override fun onTimeEndSelected(value: LocalTime) {
        eventInfoDelegate.onTimeEndSelected(value)
        viewModelScope.launch {
            _timeEndFlow.emit(value)
        }
    }

    /**
     * LOCATION
     */
    val isEventOnlineFlow = _initialEventDataFlow.map {
        // Only loaded data decides this. A new item, or one with a blank link, counts as not
        // online.
        it != null && it.link.isNotBlank()
    }
    private val _eventLinkFlow = MutableStateFlow<String?>(null)
    /**
     * combine emits only after both inputs have a value, and a null loaded item yields no link, so
     * new items get nothing from this branch. Example: a loaded in-person item has a blank link,
     * isEventOnline is false, and the field gets empty text.
     */
    val eventLinkFlow = merge(
        _eventLinkFlow.filterNotNull().map { it.textValue() },
        combine(
            _initialEventDataFlow.map { it?.link }.filterNotNull(),
            isEventOnlineFlow,
        ) { link, isEventOnline ->
            if (isEventOnline) link.textValue() else "".textValue()
        },
    )

    /**
     * Forwards only to the delegate. The link field keeps what the user typed.
     */
    override fun onEventLinkChange(link: String) {
        eventInfoDelegate.onEventLinkChange(link)
    }

    private val _eventLocationTitleFlow = MutableStateFlow<String?>(null)
    /**
     * The mirror of eventLinkFlow: loaded address text is shown for in-person items and blanked
     * for online ones.
     */
    val eventLocationTitleFlow = merge(
        _eventLocationTitleFlow.filterNotNull().map { it.textValue() },
        combine(
            _initialEventDataFlow.map { it?.locationInfo?.address }.filterNotNull(),
            isEventOnlineFlow,
        ) { address, isEventOnline ->
            if (isEventOnline) "".textValue() else address.textValue()
        },
    )

    /**
     * The label shows the result of nonPublicAddress(), not the raw address. A null address emits
     * null, which filterNotNull drops, so the label keeps its previous text.
     */
    override fun onEventLocationChange(address: Address?) {
        eventInfoDelegate.onEventLocationChange(address)
        viewModelScope.launch {
            _eventLocationTitleFlow.emit(address?.nonPublicAddress())
        }
    }

    /**
     * Reuses onEventLocationChange, so the delegate and the location label both take the current
     * user's address.
     */
    fun onAutofillHomeAddressClick() {
        onEventLocationChange(Data.currentUser.address)
    }

    /**
     * RECURRENCE
     */
    private val _recurrenceFlow = MutableStateFlow<Int?>(-1)
    /**
     * The echo branch is true while _recurrenceFlow still holds its starting -1 and false after
     * any other value. The initial-data branch adds true when an item was loaded and false when
     * not, and the collector keeps whichever arrives last.
     */
    val isRecurrenceVisibleFlow =
        merge(
            _recurrenceFlow.map { it == -1 },
            _initialEventDataFlow.map {
                it != null
            }
        )
    /**
     * Any value other than 0 shows Yes. Example: the starting -1 shows Yes, and a null initial
     * item gives recurrenceInterval null, which is not 0, so that also shows Yes.
     */
    val recurrenceFlow = merge(
        _recurrenceFlow.filterNotNull().map {
            if (it != 0) TextValue(R.string.Button_title_yes) else TextValue(R.string.Button_title_no)
        },
        _initialEventDataFlow.map {
            if (it?.recurrenceInterval != 0) TextValue(R.string.Button_title_yes) else TextValue(R.string.Button_title_no)
        },
    )

    /**
     * The delegate keeps the raw interval. The echo feeds both recurrenceFlow and
     * isRecurrenceVisibleFlow.
     */
    override fun onRecurringIntervalChange(value: Int) {
        eventInfoDelegate.onRecurringIntervalChange(value)
        viewModelScope.launch {
            _recurrenceFlow.emit(value)
        }
    }

    /**
     * The toggle becomes interval 7 when on and 0 when off. recurrenceFlow then shows Yes for 7
     * and No for 0.
     */
    fun onIsRecurringChange(isRecurring: Boolean) {
        onRecurringIntervalChange(if (isRecurring) 7 else 0)
    }

    /**
     * AUTOFILL LOCATION BUTTON
     */
    val isAutofillLocationButtonVisibleFlow =
        isEventOnlineFlow.map { !it }

    /**
     * CALL TO ACTION
     */
    private val _callToActionTitleFlow = MutableStateFlow<String?>(null)
    /**
     * Loaded items without a callToAction add nothing, so the field stays on its last echo or
     * stays empty.
     */
    val callToActionTitleFlow = merge(
        _callToActionTitleFlow.filterNotNull(),
        _initialEventDataFlow.mapNotNull {
            it?.callToAction?.title
        }
    ).map {
        it.textValue()
    }

    /**
     * Forwards only to the delegate. The same holds for onCallToActionLinkChange.
     */
    override fun onCallToActionTitleChange(value: String) {
        eventInfoDelegate.onCallToActionTitleChange(value)
    }

    private val _callToActionLinkFlow = MutableStateFlow<String?>(null)
    /**
     * Built like callToActionTitleFlow. For drafts, the link here is the stored draft link paired
     * with its action title.
     */
    val callToActionLinkFlow = merge(
        _callToActionLinkFlow.filterNotNull(),
        _initialEventDataFlow.mapNotNull {
            it?.callToAction?.link
        }
    ).map {
        it.textValue()
    }

    override fun onCallToActionLinkChange(value: String) {
        eventInfoDelegate.onCallToActionLinkChange(value)
    }

    /**
     * ACTIONS
     *
     * publish click -> validate -> show alert || publish
     * save draft click -> published: cancel, otherwise event -> event draft, promotion -> promotion draft
     * exit click -> new promotion: alert, otherwise finish activity
     */

    private fun mapIssueToAlert(issue: EventPromotionInfoIssue) = when (issue) {
        // Each issue maps to a numeric alert id for showAlert. DATE_NULL and DATE_IN_PAST share
        // one id, as do the two blank call-to-action issues. onPublishClick checks for 200, the
        // LINK_INVALID id, to add the link as a message parameter.
        EventPromotionInfoIssue.TITLE_BLANK -> 240
        EventPromotionInfoIssue.DATE_NULL,
        EventPromotionInfoIssue.DATE_IN_PAST -> 182
        EventPromotionInfoIssue.DATE_WRONG_TIME -> 185
        EventPromotionInfoIssue.CTA_TITLE_BLANK,
        EventPromotionInfoIssue.CTA_LINK_BLANK -> 236
        EventPromotionInfoIssue.EVENT_INFO_LOCATION_BLANK -> 183
        EventPromotionInfoIssue.EVENT_INFO_LINK_BLANK -> 184
        EventPromotionInfoIssue.LINK_INVALID -> 200
    }

    /**
     * The screen starts the browser intent it receives through navigationIntentFlow.
     */
    private fun openInBrowser(link: String) {
        viewModelScope.launch { navigateTo(UtilityHelper.browseIntent(link)) }
    }

    /**
     * The issue is read once into currentIssue, so the alert and the publish decision use the same
     * value. An issue only shows its alert. With no issue, info is read and a confirmation alert
     * is shown, and publishing starts only from that alert's action.
     */
    fun onPublishClick() {
        // validate
        viewModelScope.launch {
            with(eventInfoDelegate) {
                val currentIssue = issue
                currentIssue?.let {
                    val alertResId = mapIssueToAlert(it)
                    if (alertResId == 200) {
                        // The invalid-link alert shows the entered link and its action opens that
                        // same link through openInBrowser.
                        showAlert(alertResId, messageParams = arrayOf(eventLink.orEmpty()), onActionClick = {
                            openInBrowser(eventLink.orEmpty())
                        })
                    } else {
                        showAlert(alertResId)
                    }
                }
                (if (currentIssue == null) info else null)?.let {
                    // Example: an event with no issue gets confirmation alert 204. A promotion
                    // gets alert 239 with its start date as a message parameter.
                    when (it) {
                        is EventInfoData.Event -> {
                            showAlert(204, onActionClick = {
                                publishWithLoading(it)
                            })
                        }

                        is EventInfoData.Promotion -> {
                            // A promotion whose dateStart is null shows no alert, so the click
                            // ends without publishing.
                            it.dateStart?.let { date ->
                                showAlert(
                                    239,
                                    messageParams = arrayOf(
                                        DateTimeUtils.Formatter.format(
                                            date,
                                            DateTimeUtils.FORMATTER_YEAR_MONTH_DAY_3
                                        )
                                    ),
                                    onActionClick = { publishWithLoading(it) }
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * publish runs inside whileLoading, and the activity is finished from the handle block
     * attached to its ResultWrap. The returned Job is not kept by the callers shown here.
     */
    private fun publishWithLoading(data: EventInfoData): Job = viewModelScope.launch {
        whileLoading {
            publish(data)
        }.handle {
            finishActivity()
        }
    }

    internal suspend fun publish(data: EventInfoData): ResultWrap<Unit> {
        // Set when at least one image is not a remote url yet
        var hasLocalImages = false

        val imagesResolved = when (data) {
            is EventInfoData.Event -> data.images
            is EventInfoData.Promotion -> data.images
        }?.map { image ->
            if (image.startsWith("https://")) {
                image
            } else {
                hasLocalImages = true
                val fileFormattedUri = uriManager
                    .createFileSchemeFromContentSchemeUri(Uri.parse(image))
                fileFormattedUri?.let {
                    val compressedImage = it.compressImage(context)
                    compressedImage?.let { file ->
                        imageUploader.upload(file.toString())
                    }
                } ?: image
            }
        }.orEmpty()
        // An event is created unless it has an id and is published. Drafts and copies therefore go
        // through create, with eventId passed as draftEventId. Promotions use the same condition,
        // written the other way round.
        return when (data) {
            is EventInfoData.Event -> {
                val eventData = if (hasLocalImages) data.copy(images = imagesResolved) else data
                // CREATION
                if (eventId == null || !isPublished) {
                    createChannelEvent(eventData)
                } else {
                    editChannelEvent(eventData)
                }
            }

            is EventInfoData.Promotion -> {
                val promotionData = if (hasLocalImages) data.copy(images = imagesResolved) else data
                if (eventId != null && isPublished) {
                    // UPDATE
                    editChannelPromotion(promotionData)
                } else {
                    // CREATION
                    createChannelPromotion(promotionData)
                }
            }
        }
    }

    /**
     * Reached only when publish has checked that eventId is non-null. Both dates must be set,
     * since !! throws if either is null.
     */
    private suspend fun editChannelPromotion(channelPromotion: EventInfoData.Promotion) =
        channelPageUsecase.editChannelPromotion(
            context = context,
            channelId = channelId,
            eventId = eventId!!,
            title = channelPromotion.title,
            description = channelPromotion.description,
            start = channelPromotion.dateStart!!.atTime(channelPromotion.timeStart),
            end = channelPromotion.dateEnd!!.atTime(channelPromotion.timeEnd),
            forMembersOnly = channelPromotion.availability,
            thumbnails = channelPromotion.images,
            actionTitle = channelPromotion.ctaTitle,
            actionLink = channelPromotion.ctaLink,
        )

    /**
     * eventId goes in as draftEventId and is null for a brand-new promotion. The start and end
     * come from joining each date with its time, which is midnight for promotions.
     */
    private suspend fun createChannelPromotion(channelPromotion: EventInfoData.Promotion) =
        channelPageUsecase.createChannelPromotion(
            context = context,
            draftEventId = eventId,
            channelId = channelId,
            title = channelPromotion.title,
            description = channelPromotion.description,
            start = channelPromotion.dateStart!!.atTime(channelPromotion.timeStart),
            end = channelPromotion.dateEnd!!.atTime(channelPromotion.timeEnd),
            forMembersOnly = channelPromotion.availability,
            thumbnails = channelPromotion.images,
            actionTitle = channelPromotion.ctaTitle,
            actionLink = channelPromotion.ctaLink,
        )

    /**
     * Passes the link, the in-person flag and the address as the delegate holds them. The draft
     * path, by contrast, blanks one of link or address.
     */
    private suspend fun createChannelEvent(eventInfoData: EventInfoData.Event) =
        channelPageUsecase.createChannelEvent(
            context = context,
            draftEventId = eventId,
            channelId = channelId,
            title = eventInfoData.title,
            description = eventInfoData.description,
            start = eventInfoData.dateStart!!.atTime(eventInfoData.timeStart),
            end = eventInfoData.dateEnd!!.atTime(eventInfoData.timeEnd),
            forMembersOnly = eventInfoData.availability,
            thumbnails = eventInfoData.images,
            recurringInterval = eventInfoData.recurringInterval,
            isInPersonEvent = eventInfoData.eventIsInPerson,
            link = eventInfoData.link,
            address = eventInfoData.address,
        )

    /**
     * Like editChannelPromotion, this relies on the non-null eventId checked in publish and on
     * both dates being set.
     */
    private suspend fun editChannelEvent(eventInfoData: EventInfoData.Event) =
        channelPageUsecase.editChannelEvent(
            context = context,
            channelId = channelId,
            eventId = eventId!!,
            title = eventInfoData.title,
            description = eventInfoData.description,
            start = eventInfoData.dateStart!!.atTime(eventInfoData.timeStart),
            end = eventInfoData.dateEnd!!.atTime(eventInfoData.timeEnd),
            forMembersOnly = eventInfoData.availability,
            thumbnails = eventInfoData.images,
            recurringInterval = eventInfoData.recurringInterval,
            isInPersonEvent = eventInfoData.eventIsInPerson,
            link = eventInfoData.link,
            address = eventInfoData.address,
        )

    /**
     * The secondary button means cancel for published items and save draft otherwise, matching
     * secondaryButtonStateFlow.
     */
    fun onSaveDraftClick() {
        viewModelScope.launch {
            if (eventId != null && isPublished) {
                cancelEventOrPromotion(eventId)
            } else {
                cacheData()
            }
        }
    }

    /**
     * Only shows a confirmation alert. Cancelling runs from the alert's action inside
     * whileLoading, and finishActivity is called after that returns, whatever the use case result
     * was.
     */
    private suspend fun cancelEventOrPromotion(eventId: String) {
        viewModelScope.launch {
            showAlert(
                if (isPromotion) 242 else 186,
                onActionClick = {
                    viewModelScope.launch {
                        whileLoading {
                            if (isPromotion) channelPageUsecase.cancelPublishedPromo(channelId, eventId)
                            else channelPageUsecase.cancelPublishedEvent(channelId, eventId)
                        }
                        finishActivity()
                    }
                }
            )
        }
    }

    /**
     * The draft is stored by type before alert 191 is shown, so the alert appears after the write
     * completes.
     */
    private suspend fun cacheData() {
        when (val data = eventInfoDelegate.info) {
            is EventInfoData.Event -> cacheEventDraft(data)
            is EventInfoData.Promotion -> cachePromotionDraft(data)
        }
        showAlert(191)
    }

    /**
     * The draft id is the hash code of the data, so identical input replaces the same draft.
     * Promotions store no recurrence and no event link.
     */
    private suspend fun cachePromotionDraft(channelPromotion: EventInfoData.Promotion) {
        whileLoading {
            channelRepository.cachePromotionDraft(
                draftId = channelPromotion.hashCode().toString(),
                title = channelPromotion.title,
                description = channelPromotion.description,
                dateStart = channelPromotion.dateStart,
                timeStart = channelPromotion.timeStart,
                dateEnd = channelPromotion.dateEnd,
                timeEnd = channelPromotion.timeEnd,
                forMembersOnly = channelPromotion.availability,
                actionTitle = channelPromotion.ctaTitle,
                actionLink = channelPromotion.ctaLink,
                thumbnails =
                channelPromotion.images
            )
        }
    }

    /**
     * As with promotions, the id comes from hashCode, not eventId, so reopening a draft and saving
     * changed data stores it under a new id. The link is kept only for online events.
     */
    private suspend fun cacheEventDraft(channelEvent: EventInfoData.Event) {
        whileLoading {
            channelRepository.cacheEventDraft(
                draftId = channelEvent.hashCode().toString(),
                title = channelEvent.title,
                description = channelEvent.description,
                dayStart = channelEvent.dateStart,
                timeStart = channelEvent.timeStart,
                dayEnd = channelEvent.dateEnd,
                timeEnd = channelEvent.timeEnd,
                forMembersOnly = channelEvent.availability,
                recurringInterval = channelEvent.recurringInterval,
                link = if (channelEvent.eventIsInPerson) "" else channelEvent.link,
                address = if (channelEvent.eventIsInPerson) channelEvent.address?.let {
                    // Only in-person events store an address. Null address text becomes empty, and
                    // a missing latitude or longitude becomes -1.0.
                    UserAddressData(it.address.orEmpty(), it.latitude ?: -1.0, it.longitude ?: -1.0)
                } else null,
                thumbnails = channelEvent.images
            )
        }
    }

    /**
     * Only a new promotion prompts on exit, and that alert's action runs the whole publish flow,
     * validation included. New events and every item opened with an id simply finish.
     */
    fun onExitClick() {
        viewModelScope.launch {
            when {
                eventId == null -> {
                    when (eventInfoDelegate.info) {
                        is EventInfoData.Promotion ->
                            showAlert(241, onActionClick = {
                                onPublishClick()
                            })

                        else -> finishActivity()
                    }
                }

                else -> {
                    finishActivity()
                }
            }
        }
    }

    /**
     * Adapts the assisted factory to ViewModelProvider.Factory so the screen can pass its launch
     * arguments into the view model.
     */
    companion object {
        @Suppress("LongParameterList")
        fun provideFactory(
            assistedFactory: Factory,
            channelId: String,
            type: CreateChannelPromotionEventActivity.Type,
            eventId: String?,
            isPublished: Boolean,
            isDuplicate: Boolean,
        ): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                // The cast is unchecked because the assisted factory always returns this concrete
                // class, whatever modelClass is requested.
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(
                    modelClass: Class<T>,
                ): T = assistedFactory.create(
                    channelId = channelId,
                    type = type,
                    eventId = eventId,
                    isPublished = isPublished,
                    isDuplicate = isDuplicate
                ) as T
            }
    }
}
