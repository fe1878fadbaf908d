/*
 * Loads one care request and turns it into the state of its details screen. The id and group flag
 * combine into a load, repeated on each refreshFlow signal, whose result sits in
 * genericCareRequestFlow; careRequestFlow drops its nulls and, with isMineFlow, feeds the screen
 * flows, so those emit only after a load. Button handlers read genericCareRequestFlow.value and
 * hand the view model to helper objects that share its internal flows and repositories. Writing a
 * new id or flag cancels the running load and starts over.
 */
package com.norsatia.ui.findcare.vm

import android.content.Context
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.norsatia.R
import com.norsatia.data.Data
import com.norsatia.data.model.CareRequestDecision
import com.norsatia.mapper.NumberToStringMapper
import com.norsatia.data.model.Child
import com.norsatia.models.GenericCareRequestNew
import com.norsatia.models.User
import com.norsatia.repositories.CalendarRepository
import com.norsatia.repositories.CareRequestsRepo
import com.norsatia.ui.BottomMenuConfig
import com.norsatia.ui.BottomMenuDialogFragment
import com.norsatia.ui.BottomMenuTextButton
import com.norsatia.ui.base.TextValue
import com.norsatia.usecase.EventDurationToKarmaHoursRequest
import com.norsatia.usecase.EventDurationToKarmaHoursUseCase
import com.norsatia.viewmodels.AbsViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * One care request, private (GET requests/{id}) or posted to a group (GET group-care-requests/{id}):
 * who asks, when, for which children, where, and the answers it allows. Choosing a helper in a group
 * request turns the screen into the private request that choice creates.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class CareRequestDetailsViewModel @AssistedInject constructor(
    @Assisted requestId: String,
    @Assisted isGroupRequest: Boolean,
    internal val careRequestsRepo: CareRequestsRepo,
    internal val calendarRepository: CalendarRepository,
    private val eventDurationToKarmaHoursUseCase: EventDurationToKarmaHoursUseCase,
    private val numberToStringMapper: NumberToStringMapper,
) : AbsViewModel() {

    /**
     * The caller supplies the request id and group flag at creation; the graph supplies everything
     * else.
     */
    @AssistedFactory
    interface Factory {
        fun create(requestId: String, isGroupRequest: Boolean): CareRequestDetailsViewModel
    }

    companion object {
        /**
         * Ignores modelClass and casts the new CareRequestDetailsViewModel to T, so it works only
         * when the provider asks for this class; otherwise the unchecked cast fails with
         * ClassCastException where the result is used.
         */
        fun provideFactory(
            assistedFactory: Factory,
            requestId: String,
            isGroupRequest: Boolean,
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                assistedFactory.create(requestId, isGroupRequest) as T
        }
    }

    /**
     * Writing the value a StateFlow already holds is ignored and starts no reload; a different id
     * or flag restarts the load in genericCareRequestFlow.
     */
    internal val careRequestIdFlow = MutableStateFlow(requestId)
    internal val isGroupCareRequestFlow = MutableStateFlow(isGroupRequest)

    /** Reloads the request; emitted after every answer. */
    internal val refreshFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /**
     * transformLatest keeps only the newest id pair: it emits one load, then another per
     * refreshFlow signal. Eagerly starts it in viewModelScope at construction; the value is null
     * until then and whenever load returns null.
     */
    internal val genericCareRequestFlow: StateFlow<GenericCareRequestNew?> =
        combine(careRequestIdFlow, isGroupCareRequestFlow) { id, isGroup -> id to isGroup }
            .transformLatest { (id, isGroup) ->
                emit(load(id, isGroup))
                // This collect never ends, so the block lives until the pair changes or the scope
                // is cancelled. A refresh sent while the first load runs has no subscriber yet and
                // is lost; one sent during a later reload waits in the single buffer slot.
                refreshFlow.collect { emit(load(id, isGroup)) }
            }
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Screens never see the initial null or a null load result; after one they keep the last
     * request they got.
     */
    private val careRequestFlow: Flow<GenericCareRequestNew> = genericCareRequestFlow.filterNotNull()

    // Only a group request has a group id; a private one maps to "".
    internal val groupIdFlow: StateFlow<String> = GroupIdMapFlow(genericCareRequestFlow.map { it as? GenericCareRequestNew.GroupCareRequestNew })
        .stateIn(viewModelScope, SharingStarted.Eagerly, "")

    private val isMineFlow: Flow<Boolean> = MappedSenderMatchFlow(careRequestFlow)

    /**
     * No replay or buffer: emit waits until collectors take the id, and with none collecting the
     * id is dropped.
     */
    internal val _navigateToUserChatFlow = MutableSharedFlow<String>()
    val navigateToUserChatFlow: Flow<String> = _navigateToUserChatFlow

    private val _bottomDialogFlow = MutableSharedFlow<DialogFragment>()
    val bottomDialogFlow: Flow<DialogFragment> = _bottomDialogFlow

    val toolbarTitleFlow: Flow<TextValue> =
        combine(isGroupCareRequestFlow, isMineFlow) { isGroup, isMine -> toolbarTitle(isGroup, isMine) }

    val avatarFlow: Flow<String> = MappedPictureFlow(careRequestFlow)

    val careDescriptionFlow: Flow<RequestDescriptionSpannable> =
        combine(careRequestFlow, isMineFlow) { careRequest, isMine -> CareDescriptionMapper()(careRequest, isMine) }

    /**
     * filterIsInstance() takes its type from each mapper's parameter, so each branch sees only
     * requests of that subtype.
     */
    val dateAndTimeFlow: Flow<TextValue> = merge(
        CareRequestDetailsViewModelSpecialMap6(careRequestFlow.filterIsInstance(), this),
        CareRequestDetailsViewModelSpecialMap7(careRequestFlow.filterIsInstance(), this),
    )

    val careResponseStateFlow: Flow<CareResponseState?> =
        combine(careRequestFlow, isMineFlow) { careRequest, isMine -> CareResponseStateMapper()(careRequest, isMine) }

    val childrenFlow: Flow<List<Child>> = merge(
        CareRequestDetailsViewModelSpecialMap8(careRequestFlow.filterIsInstance()),
        CareRequestDetailsViewModelSpecialMap9(careRequestFlow.filterIsInstance()),
    )

    val isChildContainerVisibleFlow: Flow<Boolean> = childrenFlow.map { it.isNotEmpty() }

    /**
     * Waits for childrenFlow too, so no title shows before the children are known; the transform
     * gets only whether the list is empty.
     */
    val childrenTitleFlow: Flow<TextValue?> =
        combine(careRequestFlow, isMineFlow, childrenFlow) { careRequest, isMine, children ->
            ChildrenTitleFlowTransform()(careRequest, isMine, children.isEmpty())
        }

    /** The host's home: the author of a private request, the poster of a group one. */
    private val hostFlow: Flow<User> = careRequestFlow.map {
        // This when has no else and compiles only because GenericCareRequestNew has exactly these
        // two subtypes; a third would break it and the other when expressions here.
        when (it) {
            is GenericCareRequestNew.CareRequestNew -> it.createdByUser
            is GenericCareRequestNew.GroupCareRequestNew -> it.author
        }
    }

    val careDateLocationFlow: Flow<CareDateLocationDetails?> = LocationDetailsMapFlow(
        combine(hostFlow, careRequestFlow) { host, careRequest ->
            // A group request's address stays hidden until someone has been chosen for it.
            val isGroup = careRequest is GenericCareRequestNew.GroupCareRequestNew
            // Both flags always take the same value: false and false for a private request, true
            // and true for a group one.
            CareDateLocationFilter()(host, areDetailsPublic = isGroup, careDateIsUnknown = isGroup)
        }
    )

    val householdInfoFlow: Flow<HouseholdInfoState?> =
        combine(hostFlow, isMineFlow) { host, isMine -> HouseholdInfoTransform()(host, isMine) }

    val isContextMenuVisibleFlow: Flow<Boolean> =
        combine(isMineFlow, careRequestFlow) { isMine, careRequest -> ContextMenuVisibleTransform()(isMine, careRequest) }

    /**
     * Only group requests reach the mapper, with null responses as an empty list; a private
     * request emits nothing, so the last list stays.
     */
    val groupResponsesFlow: Flow<List<CareRequestResponse>> = CareRequestDetailsViewModelSpecialMapList1(
        careRequestFlow.filterIsInstance<GenericCareRequestNew.GroupCareRequestNew>()
            .map { it.responses.orEmpty() }
    )

    /**
     * onStart emits false before the first load, so the container starts hidden; afterwards it is
     * true only for my group request, never for a private one.
     */
    val isResponsesContainerVisibleFlow: Flow<Boolean> =
        combine(isMineFlow, careRequestFlow) { isMine, careRequest ->
            isMine && careRequest is GenericCareRequestNew.GroupCareRequestNew
        }.onStart { emit(false) }

    /**
     * The flag alone picks the endpoint; the id goes through unchanged, inside whileLoading.
     */
    private suspend fun load(id: String, isGroup: Boolean): GenericCareRequestNew? = whileLoading {
        if (isGroup) careRequestsRepo.getGroupCareRequest(id).handle()
        else careRequestsRepo.getCareRequest(id).handle()
    }

    /**
     * Uses the device zone, US names and a 12-hour clock, and prints only the start's day. In UTC,
     * 0 and 3_600_000 give "Thu, Jan 1, 12:00 AM - 1:00 AM"; an end on a later day still shows
     * only its time.
     */
    internal fun mapDate(startMillis: Long, endMillis: Long): String {
        val zone = ZoneId.systemDefault()
        val start = Instant.ofEpochMilli(startMillis).atZone(zone)
        val end = Instant.ofEpochMilli(endMillis).atZone(zone)
        val day = DateTimeFormatter.ofPattern("EEE, MMM d", Locale.US)
        val time = DateTimeFormatter.ofPattern("h:mm a", Locale.US)
        return "${day.format(start)}, ${time.format(start)} - ${time.format(end)}"
    }

    /** Tells how much karma answering this request earns, then offers a chat with its author. */
    internal suspend fun showCareRequestAcceptedAlert(careRequest: GenericCareRequestNew) {
        val author = when (careRequest) {
            is GenericCareRequestNew.CareRequestNew -> careRequest.createdByUser
            is GenericCareRequestNew.GroupCareRequestNew -> careRequest.author
        }
        // Both spans are treated as milliseconds and truncated to whole minutes: 5_430_000 ms
        // gives 90, and 59_999 ms gives 0.
        val minutes = when (careRequest) {
            is GenericCareRequestNew.CareRequestNew -> (careRequest.endAt - careRequest.startAt) / 60_000
            is GenericCareRequestNew.GroupCareRequestNew -> (careRequest.endAtMillis - careRequest.startAtMillis) / 60_000
        }
        val childrenCount = when (careRequest) {
            is GenericCareRequestNew.CareRequestNew -> careRequest.children.size
            is GenericCareRequestNew.GroupCareRequestNew -> careRequest.children.size
        }
        // A result without a value counts as 0.0; the minutes are narrowed from Long to Int.
        val karma = eventDurationToKarmaHoursUseCase(
            EventDurationToKarmaHoursRequest(minutes.toInt(), childrenCount)
        ).get() ?: 0.0
        // Only exactly 1.0 uses the single-hour string; 0.0 or 1.5 becomes the mapped number, a
        // space and the karma label.
        val karmaEarned = if (karma == 1.0) {
            TextValue(R.string.Karma_1_hour)
        } else {
            TextValue(
                TextValue(numberToStringMapper.toString(karma) + " "),
                TextValue(R.string.Profile_karma_label),
            )
        }
        // The callbacks are not suspending, so each click launches on viewModelScope; the action
        // passes the author's id on.
        showAlert(
            148,
            messageParams = arrayOf<Any?>(karmaEarned, author.name.orEmpty()),
            onCancelClick = { viewModelScope.launch { AcceptedAlertFinishCoroutine(this@CareRequestDetailsViewModel)() } },
            onActionClick = { viewModelScope.launch { AcceptedAlertNavigateCoroutine(this@CareRequestDetailsViewModel, author._id)() } },
        )
    }

    /** Cancels my request, or declines one sent to me. */
    internal suspend fun cancelOrDeclineRequest() {
        // Before the first load nothing is cancelled or declined.
        val careRequest = genericCareRequestFlow.value ?: return
        whileLoading {
            // A group request is addressed by group id and request id, a private one by its id
            // alone.
            when (careRequest) {
                is GenericCareRequestNew.GroupCareRequestNew ->
                    careRequestsRepo.cancelGroupCareRequest(careRequest.groupId, careRequest.requestId)
                is GenericCareRequestNew.CareRequestNew ->
                    careRequestsRepo.declineCareRequest(careRequest.id).handle()
            }
        }
    }

    fun onContextMenuClicked() {
        viewModelScope.launch {
            val cancelButton = BottomMenuTextButton(TextValue(R.string.Button_title_cancel_request)) { onMenuCancelRequestClick() }
            _bottomDialogFlow.emit(BottomMenuDialogFragment.getInstance(BottomMenuConfig(cancelButton)))
        }
    }

    internal fun onMenuCancelRequestClick() = MenuCancelRequestClick(this)()

    fun onPrimaryButtonClick() {
        viewModelScope.launch { whileLoading { PrimaryButtonClickCoroutine(this@CareRequestDetailsViewModel)() } }
    }

    /**
     * Private request: cancel mine or decline one sent to me. Group request: decline, or turn a
     * decline into "can help" when the answer is changed.
     */
    fun onSecondaryButtonClick() {
        viewModelScope.launch {
            // Read once at click time; before any load it is null and the click does nothing.
            when (val careRequest = genericCareRequestFlow.value) {
                is GenericCareRequestNew.GroupCareRequestNew ->
                    if (CareRequestDecision.from(careRequest.myResponse) == CareRequestDecision.CAN_NOT_HELP)
                        // A CAN_NOT_HELP answer flips to accepting, any other answer declines;
                        // both loaders get the launched scope.
                        AcceptCareRequestLoader(this@CareRequestDetailsViewModel, careRequest.groupId)(this)
                    else
                        DeclineCareRequestLoader(this@CareRequestDetailsViewModel, careRequest.groupId)(this)
                is GenericCareRequestNew.CareRequestNew -> SecondaryButtonCancelCoroutine(this@CareRequestDetailsViewModel)()
                null -> Unit
            }
        }
    }

    fun onSelectUserClick(userId: String) {
        viewModelScope.launch { SelectUserClickCoroutine(this@CareRequestDetailsViewModel, userId)() }
    }

    /** Opens the chat with the other person of the request. */
    fun onMessagePersonClick(context: Context) {
        val careRequest = genericCareRequestFlow.value ?: return
        val userId = when (careRequest) {
            is GenericCareRequestNew.CareRequestNew ->
                if (careRequest.senderId == Data.currentUser._id) careRequest.recipients.firstOrNull()?._id
                else careRequest.senderId
            is GenericCareRequestNew.GroupCareRequestNew -> careRequest.author._id
        } ?: return
        viewModelScope.launch { _navigateToUserChatFlow.emit(userId) }
    }
}

/** After a helper is chosen in a group request: adds the care date to the calendar, then shows the private request the choice created. */
internal class SelectUserClickResultHandler(
    private val viewModel: CareRequestDetailsViewModel,
    private val user: User,
    private val careRequest: GenericCareRequestNew.GroupCareRequestNew,
) : suspend (String) -> Unit {
    /**
     * Being a suspend (String) -> Unit, it fits wherever such a callback is expected; it forwards
     * the new request id along with the user and group request fixed at construction.
     */
    override suspend fun invoke(newRequestId: String) =
        SelectUserCalendarCoroutine(viewModel, user, careRequest)(newRequestId)
}
