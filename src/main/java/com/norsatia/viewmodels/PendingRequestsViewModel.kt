/*
 * Loads pending care requests and playdate invitations, maps them to one list of cards and answers
 * them. Each value of refreshFlow starts both loads afresh. The mapper functions also store the
 * raw requests by id, and the answer methods look requests up in those maps, so answering a card
 * missing from the latest mapping does nothing. The combined list is split into incoming and
 * outgoing, each side is kept or dropped by its chip flag, and the result is merged and sorted. A
 * successful playdate answer calls refresh(), which reloads both lists.
 */
package com.norsatia.viewmodels

import com.norsatia.api.impls.CareRequestResponseWrapper
import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.viewModelScope
import com.norsatia.R
import com.norsatia.api.impls.CareRequestsNewApi
import com.norsatia.data.Data
import com.norsatia.models.GenericPendingRequestUi
import com.norsatia.models.Owner
import com.norsatia.models.PendingCareRequestNew
import com.norsatia.repositories.CareRequestsRepo
import com.norsatia.repositories.PlaydatesRepository
import com.norsatia.ui.base.TextValue
import com.norsatia.usecase.AnswerPlaydateInvitationUseCase
import com.norsatia.usecase.AnswerPlaydateInvitationUseCaseRequest
import com.norsatia.usecase.AnswerPlaydateInvitationUseCaseResponse
import com.norsatia.usecase.EventDurationToKarmaHoursUseCase
import com.norsatia.usecase.chat.AnswerCareRequestUseCase
import com.norsatia.usecase.chat.AnswerCareRequestUseCaseRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Inject

/**
 * The pending tab's care requests and playdate invitations, incoming and outgoing, each side
 * shown or hidden by its filter chip. Incoming ones are answered here; outgoing care requests can
 * be cancelled.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@HiltViewModel
class PendingRequestsViewModel @Inject constructor(
    @ApplicationContext
    @SuppressLint("StaticFieldLeak")
    internal val context: Context,
    internal val careRequestsApi: CareRequestsNewApi,
    internal val playdatesRepository: PlaydatesRepository,
    internal val careRequestsRepository: CareRequestsRepo,
    internal val eventDurationToKarmaHoursUseCase: EventDurationToKarmaHoursUseCase,
    private val answerPlaydateInvitationUseCase: AnswerPlaydateInvitationUseCase,
    private val answerCareRequestUseCase: AnswerCareRequestUseCase,
) : AbsViewModel() {

    /** Each new value reloads both lists. */
    private val refreshFlow = MutableStateFlow(0)

    /**
     * Public and mutable. onFilterChanged sets both, and setting a flag to its current value emits
     * nothing.
     */
    val showIncomingFlow = MutableStateFlow(true)
    val showOutgoingFlow = MutableStateFlow(true)

    /**
     * Has no replay, so a chat id emitted while nothing collects navigateToUserChatFlow is
     * dropped.
     */
    internal val _navigateToUserChatFlow = MutableSharedFlow<String>()
    val navigateToUserChatFlow: Flow<String> = _navigateToUserChatFlow

    /** The last loaded care requests, by id, for the answers that need the whole request. */
    private var careRequests: Map<String, PendingCareRequestNew> = emptyMap()
    /**
     * Replaced, not merged, by each playdate mapping. When ids repeat, the last playdate wins.
     */
    private var playdates: Map<String, PlaydatesRepository.PlaydateData> = emptyMap()

    /**
     * Through flatMapLatest, refreshFlow's initial 0 already starts a load once this is collected,
     * so no refresh call is needed first.
     */
    private val careRequestsFlow = CareRequestsFlow(
        refreshFlow.flatMapLatest { flow { collectPendingCareRequests(this) } },
        this
    )

    private val playdateRequestsFlow = PlaydateRequestsFlow(
        refreshFlow.flatMapLatest { flow { collectPendingPlaydateRequests(this) } },
        this
    )

    /**
     * stateIn shares one upstream between the incoming and outgoing branches, so each refresh
     * loads once rather than once per branch. Lazily starts it with the first collector and keeps
     * it running for viewModelScope's lifetime. combine emits nothing until both loads have
     * emitted, so until then the list stays empty.
     */
    private val allRequestsFlow: StateFlow<List<GenericPendingRequestUi>> =
        combine(playdateRequestsFlow, careRequestsFlow, ::combinePendingRequests)
            .stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    /**
     * combine waits for a value from both sides. A chip flag change recomputes only its own side
     * before the merge, and the merged list is sorted again on every emission.
     */
    val pendingRequestsFlow: Flow<List<GenericPendingRequestUi>> = combine(
        combine(IncomingRequestsFlow(allRequestsFlow), showIncomingFlow, ::visiblePendingRequests),
        combine(OutgoingRequestsFlow(allRequestsFlow), showOutgoingFlow, ::visibleGenericPendingRequests),
        ::mergePendingRequests
    ).map { it.sortedWith(PendingRequestTimeComparator<GenericPendingRequestUi>()) }

    /**
     * True exactly when PendingRequestsViewModelMap7 gives false for the visible list.
     */
    val isEmptyFlow: Flow<Boolean> = PendingRequestsViewModelMap7(pendingRequestsFlow).map { !it }

    /**
     * Increments rather than setting a fixed value, since a StateFlow ignores a value equal to its
     * current one. flatMapLatest then cancels any load still running and starts new ones.
     */
    fun refresh() {
        refreshFlow.value++
    }

    fun onFilterChanged(showIncoming: Boolean, showOutgoing: Boolean) {
        showIncomingFlow.value = showIncoming
        showOutgoingFlow.value = showOutgoing
    }

    internal fun mapCareRequestsToGenericPendingRequest(requests: List<PendingCareRequestNew>): List<GenericPendingRequestUi.CareRequest> {
        // Stored before mapping and replacing the previous load, so onAcceptClick can find the
        // full request by card id.
        careRequests = requests.associateBy { it.id }
        return requests.map { request ->
            val isOutgoing = !request.isIncoming
            val children = request.children
            // Names are joined with ", ", so children named "A" and "B" give "A, B". No children
            // give an empty string.
            val childNames = children.joinToString { it.name }
            // kid1 to kid3 take the first three children and are null where there are fewer. A
            // fourth child appears only in childNames. A missing sender picture becomes an empty
            // URL.
            GenericPendingRequestUi.CareRequest(
                id = request.id,
                timeStart = request.timeFrom,
                isOutgoingRequest = isOutgoing,
                owner = request.sender.asOwner(),
                hostPictureUrl = request.sender.picture ?: "",
                dateTimeDuration = TextValue(dateTimeText(request.timeFrom, request.timeTo)),
                childNames = TextValue(childNames),
                descriptionText = if (isOutgoing) TextValue(R.string.Caredate_title_outgoing, childNames)
                else TextValue(R.string.Caredate_title_incoming, request.sender.name),
                kid1 = children.getOrNull(0),
                kid2 = children.getOrNull(1),
                kid3 = children.getOrNull(2),
                interval = request.interval,
            )
        }
    }

    internal fun mapPlaydatesToGenericPendingRequest(requests: List<PlaydatesRepository.PlaydateData>): List<GenericPendingRequestUi.PlaydateRequest> {
        playdates = requests.associateBy { it.id }
        return requests.map { playdate ->
            val isOutgoing = playdate.owner._id == Data.currentUser._id
            val children = playdate.parents.flatMap { it.children }
            val childNames = children.joinToString { it.name }
            // Times are epoch seconds. interval is the length in seconds: a start of 36000 and an
            // end of 43200 give 7200, which is two hours.
            val start = playdate.startDate.toEpochSecond()
            GenericPendingRequestUi.PlaydateRequest(
                id = playdate.id,
                timeStart = start,
                isOutgoingRequest = isOutgoing,
                owner = playdate.owner,
                hostPictureUrl = playdate.owner.picture ?: "",
                dateTimeDuration = TextValue(dateTimeText(start, playdate.endDate.toEpochSecond())),
                childNames = TextValue(childNames),
                descriptionText = if (isOutgoing) TextValue(R.string.Playdate_title_outgoing)
                else TextValue(R.string.Playdate_title_incoming_name, playdate.owner.name),
                kid1 = null,
                interval = playdate.endDate.toEpochSecond() - start,
            )
        }
    }

    /** Accepts an incoming care request, or answers a playdate invitation with all my children. */
    fun onAcceptClick(request: GenericPendingRequestUi) {
        // A care card whose request is no longer in the last loaded map does nothing. Otherwise
        // the request's start and end seconds become times in the device's zone for the follow-up.
        viewModelScope.launch {
            when (request) {
                is GenericPendingRequestUi.CareRequest -> {
                    val model = careRequests[request.id] ?: return@launch
                    val response = answerCareRequestUseCase.run(
                        AnswerCareRequestUseCaseRequest.PrivateCareRequest(careRequestId = request.id, accept = true)
                    )
                    response.handle {
                        acceptCareRequest(
                            it,
                            model.timeFrom.asZonedDateTime(),
                            model.timeTo.asZonedDateTime(),
                            model
                        )
                    }
                }
                is GenericPendingRequestUi.PlaydateRequest -> {
                    // Accepting sends all of the user's children as accepted and none as denied.
                    // If the user is not among the playdate's parents, both lists are empty.
                    val myChildren = myPlaydateChildren(request.id)
                    onPlaydateChildrenSelected(request.id, myChildren, emptyList())
                }
            }
        }
    }

    /** Declines an incoming request; for an outgoing care request, cancels it. */
    fun onDeclineClick(request: GenericPendingRequestUi) {
        viewModelScope.launch {
            // An outgoing care request is cancelled rather than declined. A playdate is declined
            // by denying all of the user's children.
            when (request) {
                is GenericPendingRequestUi.CareRequest ->
                    if (request.isOutgoingRequest) CancelClickAction(this@PendingRequestsViewModel, request.id)()
                    else careRequestsRepository.declineCareRequest(request.id).handle {
                        DeclineResponseHandler(this@PendingRequestsViewModel, request)(CareRequestResponseWrapper(it))
                    }
                is GenericPendingRequestUi.PlaydateRequest ->
                    onPlaydateChildrenSelected(request.id, emptyList(), myPlaydateChildren(request.id))
            }
        }
    }

    fun onPlaydateChildrenSelected(
        playdateId: String,
        childrenIdsSelected: List<String>,
        childrenIdsDeselected: List<String>,
        hasVerifiedForLeaving: Boolean = false,
    ) {
        viewModelScope.launch {
            // Returns quietly if the playdate is not in the last loaded map, because its start and
            // end times come from there.
            val playdate = playdates[playdateId] ?: return@launch
            // The current karma is sent as a Double, together with the playdate's start and end in
            // epoch seconds.
            val result = answerPlaydateInvitationUseCase.run(
                AnswerPlaydateInvitationUseCaseRequest(
                    playdateId = playdateId,
                    childrenIdsAccept = childrenIdsSelected,
                    childrenIdsDeny = childrenIdsDeselected,
                    currentKarma = Data.currentUser.karma.toDouble(),
                    timeStartSeconds = playdate.startDate.toEpochSecond(),
                    timeEndSeconds = playdate.endDate.toEpochSecond(),
                    hasVerifiedForLeaving = hasVerifiedForLeaving,
                )
            ).get()
            // Each outcome shows its own alert, and any response not matched here shows alert 100.
            when (result) {
                is AnswerPlaydateInvitationUseCaseResponse.Success -> {
                    showAlert(217, onActionClick = KarmaLowAlertAction(result, this@PendingRequestsViewModel))
                    // Reloads both lists after a successful answer. The other outcomes reload
                    // nothing here.
                    refresh()
                }
                // The action is given the same selected and deselected ids, so the user's choice
                // survives the confirmation.
                AnswerPlaydateInvitationUseCaseResponse.ConfirmLeaveBecauseOfAllDeniedChildren ->
                    showAlert(310, onActionClick = ChildrenSelectedAction(this@PendingRequestsViewModel, playdateId, childrenIdsSelected, childrenIdsDeselected))
                AnswerPlaydateInvitationUseCaseResponse.DeclinedPlaydate -> DeclineInvitationHandler(this@PendingRequestsViewModel)(result)
                AnswerPlaydateInvitationUseCaseResponse.FailNoKarma -> showAlert(307)
                else -> showAlert(100)
            }
        }
    }

    /**
     * Returns the ids of the children of the parent entry whose id is the current user's. The
     * result is empty when the playdate or that entry is missing.
     */
    private fun myPlaydateChildren(playdateId: String): List<String> =
        playdates[playdateId]?.parents?.find { it.id == Data.currentUser._id }?.children.orEmpty().map { it.id }

    /**
     * Uses the device's zone as it is at each call.
     */
    private fun Long.asZonedDateTime(): ZonedDateTime = Instant.ofEpochSecond(this).atZone(ZoneId.systemDefault())

    /**
     * Gives the start's weekday, month and day, then the start and end times, in US English
     * whatever the app language. An end on a later day shows only its time.
     */
    private fun dateTimeText(fromSeconds: Long, toSeconds: Long): String {
        val day = DateTimeFormatter.ofPattern("EEE, MMM d", Locale.US)
        val time = DateTimeFormatter.ofPattern("h:mm a", Locale.US)
        val from = fromSeconds.asZonedDateTime()
        val to = toSeconds.asZonedDateTime()
        return "${day.format(from)}, ${time.format(from)} - ${time.format(to)}"
    }

    private fun com.norsatia.models.User.asOwner(): Owner = Owner().also {
        it._id = _id
        it.name = name
        it.picture = picture
    }
}
