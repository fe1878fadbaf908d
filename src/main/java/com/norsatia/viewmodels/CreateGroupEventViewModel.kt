/*
 * Drives the screen that creates, edits or duplicates a group event: the class implements
 * EventInfoDelegate by delegation, and user edits go to that delegate, while per-field flows turn
 * those edits and a once-loaded existing event into display values. Overridden delegate callbacks
 * update the delegate first and then emit into private state flows, and each public flow merges
 * those with the loaded event. Button taps check the delegate's issue, show alerts and then
 * publish (create or edit), save a draft, cancel or transfer the event, uploading local images
 * first. hasToCacheFlow and editingEventId are shared state: onPause saves a draft while caching
 * is on, and each draft save stores the returned id so later calls treat the event as a draft.
 */
package com.norsatia.viewmodels

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.format.DateFormat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.norsatia.R
import com.norsatia.analytics.AppAnalytics
import com.norsatia.core.ResultWrap
import com.norsatia.data.Data
import com.norsatia.data.model.EventDomain
import com.norsatia.data.repository.EventsRepository
import com.norsatia.mapper.NumberToStringMapper
import com.norsatia.models.Address
import com.norsatia.models.channel.EventInfoData
import com.norsatia.models.nonPublicAddress
import com.norsatia.repositories.GroupsRepo
import com.norsatia.repositories.MediaUploader
import com.norsatia.ui.base.ButtonState
import com.norsatia.ui.base.TextValue
import com.norsatia.ui.transfer.TransferHostActivity
import com.norsatia.usecase.EventDurationToKarmaHoursUseCase
import com.norsatia.utils.EventInfoDelegate
import com.norsatia.utils.EventPromotionInfoIssue
import com.norsatia.utils.compressImage
import com.norsatia.utils.UriManager
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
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
 * The assisted values come from Factory. editingEventId is a var because a duplicate clears it
 * after loading, and each draft save replaces it with the id the repository returns.
 */
class CreateGroupEventViewModel @AssistedInject constructor(
    @ApplicationContext private val context: Context,
    @Assisted("groupId") internal val groupId: String,
    @Assisted("editingEventId") internal var editingEventId: String?,
    @Assisted("isPublished") private val isPublished: Boolean,
    @Assisted("isDuplicate") private val isDuplicate: Boolean,
    internal val eventInfoDelegate: EventInfoDelegate,
    private val imageUploader: MediaUploader,
    internal val groupsRepo: GroupsRepo,
    internal val eventsRepository: EventsRepository,
    internal val analytics: AppAnalytics,
    internal val numberToStringMapper: NumberToStringMapper,
    internal val eventDurationToKarmaHoursUseCase: EventDurationToKarmaHoursUseCase,
    private val uriManager: UriManager
) : AbsViewModel(), EventInfoDelegate by eventInfoDelegate {

    /**
     * When true, onPause saves a draft of a non-empty event. It is set to false before navigating
     * to transfer, after a successful publish, and when backing out of an empty or published
     * event, so those exits don't save a draft.
     */
    internal val hasToCacheFlow = MutableStateFlow(true)

    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("groupId") groupId: String,
            @Assisted("editingEventId") editingEventId: String?,
            @Assisted("isPublished") isPublished: Boolean,
            @Assisted("isDuplicate") isDuplicate: Boolean
        ): CreateGroupEventViewModel
    }

    companion object {

        private const val KEY_GROUP_ID = "groupId"
        private const val KEY_EDITING_EVENT_ID = "editingEventId"
        private const val KEY_IS_PUBLISHED = "isPublished"

        /**
         * Adapts the assisted factory to ViewModelProvider. modelClass is ignored and the result
         * is cast unchecked, so this factory must only be asked for CreateGroupEventViewModel.
         */
        fun provideFactory(
            assistedFactory: Factory,
            groupId: String,
            editingEventId: String?,
            isPublished: Boolean,
            isDuplicate: Boolean
        ): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    assistedFactory.create(groupId, editingEventId, isPublished, isDuplicate) as T
            }
    }

    /**
     * Loads the existing event once: null for a new event, otherwise whatever
     * InitialEventDataCollector emits through this flow's collector inside whileLoading.
     * SharingStarted.Lazily starts loading at the first collector of any derived flow and keeps
     * the latest value, so onEach runs once per emission rather than once per subscriber. The null
     * initial value lets derived flows emit empty defaults right away.
     */
    private val _initialEventDataFlow: StateFlow<EventDomain.Group?> =
        flow<EventDomain.Group?> {
            if(editingEventId == null) {
                emit(null)
            } else {
                whileLoading {
                    InitialEventDataCollector(this@CreateGroupEventViewModel, this@flow).invokeSuspend()
                }
                // A duplicate is only filled from its source event; it saves as a new draft and event.
                if (isDuplicate) editingEventId = null
            }
        }.onEach {
            if (it == null) return@onEach
            // Inside with(eventInfoDelegate) these calls go to the delegate itself, not to this
            // class's overrides. The private edit flows therefore stay untouched, and the UI flows
            // get the loaded values from their merge with this flow instead.
            with(eventInfoDelegate) {
                onTitleChange(it.title)
                onDescriptionChange(it.description)
                onImageAdded(*it.thumbnails.toTypedArray())
                // LocalDate.MAX and LocalTime.MAX mark unset fields, which are skipped. Because
                // the delegate's onDateStartSelected is called directly, the override's copying of
                // the start date to the end date doesn't happen here.
                if (it.startDate != LocalDate.MAX) onDateStartSelected(
                    it.startDateTime.toLocalDate()
                )
                if (it.endDate != LocalDate.MAX) onDateEndSelected(
                    it.endDateTime.toLocalDate()
                )
                if (it.startTime != LocalTime.MAX) onTimeStartSelected(
                    it.startDateTime.toLocalTime()
                )
                if (it.endTime != LocalTime.MAX) onTimeEndSelected(
                    it.endDateTime.toLocalTime()
                )
                onRecurringIntervalChange(it.recurrenceInterval)
                // A blank link selects event type true with the stored location, whose missing
                // parts stay null. Any other link selects type false with that link.
                if (it.link.isBlank()) {
                    onEventTypeChange(true)
                    onEventLocationChange(
                        Address(
                            address = it.locationInfo?.address,
                            latitude = it.locationInfo?.coordinates?.latitude,
                            longitude = it.locationInfo?.coordinates?.longitude
                        )
                    )
                } else {
                    onEventTypeChange(false)
                    onEventLinkChange(it.link)
                }
            }
        }.stateIn(viewModelScope, SharingStarted.Lazily, null)

    private val _eventTitleFlow = MutableStateFlow<String?>(null)
    /**
     * Emits non-null user titles and the loaded title; when there is no loaded event, that branch
     * yields an empty string.
     */
    val eventTitleFlow: Flow<String> = merge(
        _eventTitleFlow.filterNotNull(),
        _initialEventDataFlow.map { it?.title.orEmpty() },
    )

    private val _eventDescriptionFlow = MutableStateFlow<String?>(null)
    val eventDescriptionFlow: Flow<String> = merge(
        _eventDescriptionFlow.filterNotNull(),
        _initialEventDataFlow.map { it?.description.orEmpty() },
    )

    /**
     * replay = 1 so a collector that arrives after an add or remove still gets the latest
     * thumbnail list.
     */
    private val _imagesFlow = MutableSharedFlow<List<String>>(replay = 1)
    val imagesFlow: Flow<List<String>> =
        merge(_imagesFlow, _initialEventDataFlow.map { it?.thumbnails.orEmpty() })


    private val _dateStartFlow = MutableStateFlow<LocalDate?>(null)
    /**
     * Merges picked start dates with the loaded one, where null and LocalDate.MAX emit nothing.
     * Each date is rendered in the locale's MEDIUM style.
     */
    val dateStartTextFlow: Flow<TextValue> = merge(
        _dateStartFlow.filterNotNull(),
        _initialEventDataFlow
            .filter { it?.startDate != LocalDate.MAX }
            .mapNotNull { it?.startDateTime?.toLocalDate() }
    ).map { TextValue(it.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM))) }

    private val _timeStartFlow = MutableStateFlow<LocalTime?>(null)
    /**
     * Loaded times pass through unfiltered until after the merge, where LocalTime.MAX is dropped.
     * For example, 14:05 shows as 14:05 or as 2:05 PM depending on is24HourFormat, which the
     * lambda reads only during collection, after construction has set it.
     */
    val timeStartTextFlow: Flow<TextValue> = merge(
        _timeStartFlow.filterNotNull(),
        _initialEventDataFlow.filterNotNull().map { it.startTime },
    ).filter { it != LocalTime.MAX }
        .map { TextValue(it.format(DateTimeFormatter.ofPattern(if (is24HourFormat) "HH:mm" else "h:mm a"))) }

    private val _timeEndFlow = MutableStateFlow<LocalTime?>(null)
    val timeEndTextFlow: Flow<TextValue> = merge(
        _timeEndFlow.filterNotNull(),
        _initialEventDataFlow.filterNotNull().map { it.endTime },
    ).filter { it != LocalTime.MAX }
        .map { TextValue(it.format(DateTimeFormatter.ofPattern(if (is24HourFormat) "HH:mm" else "h:mm a"))) }

    /**
     * Starts at -1, which isRecurrenceVisibleFlow maps to false; onRecurringIntervalChange
     * replaces it.
     */
    private val _recurrenceFlow = MutableStateFlow<Int?>(-1)

    /**
     * Visible only for an interval above zero: 7 gives true, while 0 or -1 give false. A loaded
     * event with no interval counts as 0.
     */
    val isRecurrenceVisibleFlow: Flow<Boolean> = merge(
        _recurrenceFlow.map { it != null && it > 0 },
        _initialEventDataFlow.map { (it?.recurrenceInterval ?: 0) > 0 },
    )

    /**
     * Renders the interval as plain digits; with no loaded event, the loaded branch yields "0".
     */
    val recurrenceFlow: Flow<TextValue> = merge(
        _recurrenceFlow.filterNotNull()
            .map { TextValue(it.toString()) },
        _initialEventDataFlow.map { TextValue((it?.recurrenceInterval ?: 0).toString()) }
    )

    /**
     * Derived only from the loaded event: true when it has a non-blank link and false for a new
     * event. Later type changes don't feed it.
     */
    val isEventOnlineFlow: Flow<Boolean> = _initialEventDataFlow.map { it != null && it.link.isNotBlank() }

    private val _eventLocationTitleFlow = MutableStateFlow<String?>(null)
    /**
     * The combine branch waits until the loaded event has an address and the online flag has a
     * value, then shows an empty title for an online event. User-picked addresses arrive through
     * the private flow, already converted by nonPublicAddress.
     */
    val eventLocationTitleFlow: Flow<TextValue> = merge(
        _eventLocationTitleFlow.filterNotNull().map { TextValue(it) },
        combine(
            _initialEventDataFlow.map { it?.locationInfo?.address }.filterNotNull(),
            isEventOnlineFlow
        ) { title, isOnline -> TextValue(if (isOnline) "" else title) }
    )

    private val _eventLinkFlow = MutableStateFlow<String?>(null)
    /**
     * Mirrors the location title: the loaded link is shown only when the event is online and is
     * empty otherwise.
     */
    val eventLinkFlow: Flow<TextValue> = merge(
        _eventLinkFlow.filterNotNull().map { TextValue(it) },
        combine(
            _initialEventDataFlow.map { it?.link }.filterNotNull(),
            isEventOnlineFlow
        ) { link, isOnline -> TextValue(if (isOnline) link else "") }
    )

    /**
     * The label depends only on isPublished: save for a published event and publish otherwise. It
     * is emitted once.
     */
    val primaryButtonStateFlow: Flow<ButtonState> = flow {
        if(isPublished) {
            emit(
                ButtonState(
                    text = TextValue(R.string.Button_title_save),
                    drawableId = R.drawable.ic_check
                )
            )
        } else {
            emit(
                ButtonState(
                    text = TextValue(R.string.Button_title_publish),
                    drawableId = R.drawable.ic_check
                )
            )
        }
    }

    /**
     * Published events get a cancel-event button with a warning icon and others get save-draft,
     * matching the two branches of onSecondaryButtonClick.
     */
    val secondaryButtonStateFlow: Flow<ButtonState> = flow {
        if(isPublished) {
            emit(
                ButtonState(
                    text = TextValue(R.string.Button_title_cancel_event),
                    drawableId = R.drawable.ic_warning
                )
            )
        } else {
            emit(
                ButtonState(
                    text = TextValue(R.string.Button_title_save_draft)
                )
            )
        }
    }

    val isTransferButtonVisible: Flow<Boolean> = flow { emit(isPublished) }

    /**
     * Each override updates the delegate first and then emits the delegate's resulting state into
     * the private flow the UI merges, so the view shows the list after the change, not just the
     * argument.
     */
    override fun onImageAdded(
        vararg filepath: String
    ) {
        eventInfoDelegate.onImageAdded(*filepath)
        viewModelScope.launch {
            _imagesFlow.emit(eventInfoDelegate.thumbnails)
        }
    }

    override fun onImageRemoved(position: Int) {
        eventInfoDelegate.onImageRemoved(position)
        viewModelScope.launch {
            _imagesFlow.emit(eventInfoDelegate.thumbnails)
        }
    }

    /**
     * Also sets the end date to the chosen start date, so a new pick defaults to a single day
     * until the end date is changed. Only the start flow is emitted.
     */
    override fun onDateStartSelected(value: LocalDate) {
        eventInfoDelegate.onDateStartSelected(value)

        eventInfoDelegate.onDateEndSelected(value)

        viewModelScope.launch {
            _dateStartFlow.emit(value)
        }
    }

    override fun onTimeStartSelected(value: LocalTime) {
        eventInfoDelegate.onTimeStartSelected(value)
        viewModelScope.launch {
            _timeStartFlow.emit(value)
        }
    }

    override fun onTimeEndSelected(value: LocalTime) {
        eventInfoDelegate.onTimeEndSelected(value)
        viewModelScope.launch {
            _timeEndFlow.emit(value)
        }
    }

    /**
     * Turning recurrence on sets interval 7 and turning it off sets 0, which
     * isRecurrenceVisibleFlow maps to true and false.
     */
    fun onIsRecurringChange(isRecurring: Boolean) {
        onRecurringIntervalChange(if (isRecurring) 7 else 0)
    }

    override fun onRecurringIntervalChange(value: Int) {
        eventInfoDelegate.onRecurringIntervalChange(value)
        viewModelScope.launch {
            _recurrenceFlow.emit(value)
        }
    }

    /**
     * A null address is passed to the delegate, but the null that gets emitted is filtered out by
     * eventLocationTitleFlow, so the shown title stays as it was.
     */
    override fun onEventLocationChange(address: Address?) {
        eventInfoDelegate.onEventLocationChange(address)
        viewModelScope.launch {
            _eventLocationTitleFlow.emit(address?.nonPublicAddress())
        }
    }

    /**
     * Goes through the override, so both the delegate and the shown title get Data.currentUser's
     * address.
     */
    fun onAutofillHomeAddressClick() {
        onEventLocationChange(Data.currentUser.address)
    }

    /**
     * The check comes from the delegate's issue. Alert 200 (LINK_INVALID) shows the link and still
     * lets the user publish from its action. Any other issue shows its alert with no action, and
     * no issue shows alert 204, whose action publishes.
     */
    fun onPrimaryButtonClick() {
        viewModelScope.launch {
            val promotionInfoIssue = eventInfoDelegate.issue
            val evenInfoData = eventInfoDelegate.info as EventInfoData.Event
            if(promotionInfoIssue != null) {
                val alert = promotionInfoIssue.mapIssueToAlert()
                if(alert == 200) {
                    showAlert(
                        alert,
                        messageParams = arrayOf<Any?>(evenInfoData.link ?: ""),
                        onActionClick = { viewModelScope.launch { publishWithLoading(evenInfoData) } }
                    )
                } else {
                    showAlert(alert)
                }
            } else {
                showAlert(
                    204,
                    onActionClick = { viewModelScope.launch { publishWithLoading(evenInfoData) } }
                )
            }
        }
    }

    /**
     * For a published event, alert 186 asks for confirmation, then the event is cancelled by
     * editingEventId and the screen finishes. Otherwise a draft is saved, and alert 191 follows
     * only when saving yields true.
     */
    fun onSecondaryButtonClick() {
        viewModelScope.launch {
            if(isPublished) {
                showAlert(
                    186,
                    onActionClick = {
                        viewModelScope.launch {
                            whileLoading { groupsRepo.cancelGroupEvent(editingEventId.orEmpty()) }
                            finishActivity()
                        }
                    }
                )
            } else {
                if (saveEventDraft()) showAlert(191)
            }
        }
    }

    /**
     * Only Event info is saved. Local images are uploaded first, and the delegate's list is
     * replaced by the uploaded list (one removal at index 0 per entry, then one add of all), so
     * later saves see the uploaded values. The repository's id is kept in editingEventId, which
     * makes isDraft() true for a new event. If the info isn't an Event, let yields null and the
     * elvis branch shows an alert and yields false.
     */
    private suspend fun saveEventDraft() =
        (eventInfoDelegate.info as? EventInfoData.Event)?.let { evenInfoData ->
            whileLoading {

                // REMOVE previous images
                // ADD new images
                val uploadedImages = evenInfoData.images.uploadPhotos()

                for (i in uploadedImages) {
                    eventInfoDelegate.onImageRemoved(0)
                }
                eventInfoDelegate.onImageAdded(*uploadedImages.toTypedArray())

                val updatedEvenInfoData = evenInfoData.copy(
                    images = uploadedImages
                )

                editingEventId = saveEventDraft(updatedEvenInfoData)

                true
            }
        } ?: false.also {
            showAlert(TextValue("Draft could not be saved"))
        }

    internal suspend fun List<String>.uploadPhotos() = map { thumbnail ->
        val uploadedImage: String? = thumbnail
            .takeIf { !it.startsWith("https://") }
            ?.let { uriStr -> uriManager.createFileSchemeFromContentSchemeUri(Uri.parse(uriStr)) }
            ?.let { uri -> uri.compressImage(context) }
            ?.let { uri -> imageUploader.upload(uri.toString()) }

        uploadedImage ?: thumbnail
    }

    /**
     * Turns caching off first, so an onPause during the navigation doesn't save a draft. The
     * bundle carries groupId and editingEventId, which must be non-null here.
     */
    fun onTransferEventClick() {
        viewModelScope.launch {
            hasToCacheFlow.value = false
            val bundle = TransferHostActivity.newBundleInstance(
                groupId, editingEventId!!
            )
            navigateTo(
                Intent(
                    context,
                    TransferHostActivity::class.java
                ).putExtras(bundle)
            )
        }
    }

    // Maps a validation issue to the id of the alert that explains it
    private fun EventPromotionInfoIssue.mapIssueToAlert(): Int =
        when (this) {
            // DATE_NULL and DATE_IN_PAST share one alert, as do the two CTA issues. The when is an
            // exhaustive expression over the enum, so a new issue must be mapped here. The 200 for
            // LINK_INVALID is what onPrimaryButtonClick checks to allow publishing anyway.
            EventPromotionInfoIssue.TITLE_BLANK -> 240

            EventPromotionInfoIssue.DATE_NULL,
            EventPromotionInfoIssue.DATE_IN_PAST -> 182

            EventPromotionInfoIssue.DATE_WRONG_TIME -> 185

            EventPromotionInfoIssue.CTA_TITLE_BLANK,
            EventPromotionInfoIssue.CTA_LINK_BLANK -> 236

            EventPromotionInfoIssue.EVENT_INFO_LOCATION_BLANK -> {
                183
            }

            EventPromotionInfoIssue.EVENT_INFO_LINK_BLANK -> {
                184
            }

            EventPromotionInfoIssue.LINK_INVALID -> {
                200
            }
        }

    /**
     * Uploads local images, then creates or edits the event. On success, the draft under
     * editingEventId (or "" when there is none) is deleted and caching is turned off so onPause
     * won't save a new draft. response.handle then finishes the screen only on success.
     */
    internal suspend fun publishWithLoading(data: EventInfoData.Event) = whileLoading {
        // upload images that we have to upload
        val uploadedImages = data.images.uploadPhotos()
        val evenInfoData =
            data.copy(images = uploadedImages)
        val response = createEditEvent(evenInfoData)
        if (response is ResultWrap.Success) {
            // delete draft if any
            groupsRepo.deleteDraftEvent(groupId, editingEventId ?: "")
            hasToCacheFlow.value = false
        }
        response.handle(onSuccess = { finishActivity() })
    }

    /**
     * Needs the start and end dates and times to be set. Each date is joined with its time in the
     * device's default zone; for example, date D with 18:30 becomes D at 18:30 local time. When
     * eventIsInPerson is true, the address and coordinates are sent; otherwise the coordinates are
     * null and the link is sent.
     */
    private suspend fun createEditEvent(groupEvent: EventInfoData.Event) : ResultWrap<Unit> {
        val address = groupEvent.address
        val isPublic = groupEvent.eventIsInPerson
        val latitude = if(isPublic) address?.latitude else null
        val longitude = if(isPublic) address?.longitude else null
        val startTime = groupEvent.dateStart!!.atTime(groupEvent.timeStart!!).atZone(ZoneOffset.systemDefault())
        val endTime = groupEvent.dateEnd!!.atTime(groupEvent.timeEnd!!).atZone(ZoneOffset.systemDefault())
        val images = groupEvent.images
        val recurrenceInterval = groupEvent.recurringInterval

        // Anything not yet published, including an opened draft, is created. A published event is
        // edited by editingEventId and keeps createdBy. For online events, create sends an empty
        // address while edit sends null.
        if (!isPublished) {
            val addressStr = if(isPublic) address?.address else ""
            val link = if(!isPublic) groupEvent.link else ""
            return groupsRepo.createGroupEvent(
                groupId,
                groupEvent.title,
                groupEvent.description,
                images,
                addressStr,
                latitude,
                longitude,
                startTime,
                endTime,
                recurrenceInterval,
                link
            )
        } else {
            return groupsRepo.editGroupEvent(
                editingEventId!!,
                groupId,
                groupEvent.title,
                groupEvent.description,
                images,
                if(isPublic) address?.address else null,
                latitude,
                longitude,
                startTime,
                endTime,
                recurrenceInterval,
                if(!isPublic) groupEvent.link else "",
                createdBy = groupEvent.createdBy
            )
        }
    }

    /**
     * Description, address and link become null when blank, and the address and link are trimmed
     * first. editingEventId is null for a new event or a duplicate, and the caller stores the
     * returned id.
     */
    private suspend fun saveEventDraft(groupEvent: EventInfoData.Event) = groupsRepo.saveDraftEvent(
        groupId,
        groupEvent.title,
        groupEvent.description.takeIf { it.isNotBlank() },
        groupEvent.images,
        groupEvent.address?.address?.trim()?.takeIf { it.isNotBlank() },
        groupEvent.address?.latitude,
        groupEvent.address?.longitude,
        groupEvent.dateStart,
        groupEvent.timeStart,
        groupEvent.dateEnd,
        groupEvent.timeEnd,
        groupEvent.recurringInterval,
        groupEvent.link?.trim()?.takeIf { it.isNotBlank() },
        editingEventId
    )

    fun onBackPressed() {
        viewModelScope.launch {
            if (isDraft()) {
                val info = eventInfoDelegate.info
                // Promotion info is accepted here too, unlike the save and publish paths, which
                // take only Event.
                val images = (info as? EventInfoData.Event)?.images
                    ?: (info as? EventInfoData.Promotion)?.images
                    ?: emptyList()
                images.firstOrNull { !it.startsWith("https://") }?.let {
                    whileLoading {
                        val uploadedImages = images.uploadPhotos()

                        for (i in uploadedImages) {
                            eventInfoDelegate.onImageRemoved(0)
                        }
                        eventInfoDelegate.onImageAdded(*uploadedImages.toTypedArray())
                    }
                }
                finishActivity()
            } else if (!eventInfoDelegate.isEmptyEvent && !isPublished) {
                showAlert(
                    177,
                    onActionClick = { viewModelScope.launch { finishActivity() } }
                )
            } else {
                hasToCacheFlow.value = false
                finishActivity()
            }
        }
    }

    /**
     * Saves a draft only when the event has content and no exit path has turned caching off. The
     * save runs in viewModelScope, so it continues after this call returns.
     */
    fun onPause() {
        if(!eventInfoDelegate.isEmptyEvent && hasToCacheFlow.value) {
            viewModelScope.launch {
                saveEventDraft()
            }
        }
    }

    /**
     * True once an id exists for an unpublished event: either an opened draft or a new event after
     * its first draft save.
     */
    private fun isDraft() = editingEventId != null && !isPublished

    /**
     * Read once from the device setting when the view model is constructed.
     */
    internal val is24HourFormat = DateFormat.is24HourFormat(context)
}
