/*
 * Shows a list of pending events and handles opening, accepting and declining them. A replaying
 * refresh signal drives a repository fetch whose result is held as state, and a count flow and a
 * visibility flow are derived from that state. Before navigating, accepting or declining, the
 * handlers check the current user's verification status for channel events, and on click also for
 * promotional ones; any other status shows the unverified dialog instead. A successful accept or
 * decline re-emits the refresh signal so the list reloads, then logs analytics and shows an alert.
 */
package com.norsatia.ui.inbox

import android.content.Context
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import com.norsatia.analytics.AnalyticsEvent
import com.norsatia.analytics.AppAnalytics
import com.norsatia.core.ResultWrap
import com.norsatia.data.Data
import com.norsatia.data.model.EventDomain
import com.norsatia.data.model.isAccepted
import com.norsatia.data.repository.EventsRepository
import com.norsatia.helpers.NavigationHelper
import com.norsatia.usecase.CurrentTrustPlusStateDomain
import com.norsatia.usecase.GetUserVerificationStatus
import com.norsatia.viewmodels.AbsViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class UpcomingEventsListViewModel @Inject constructor(
    private val eventsRepository: EventsRepository,
    private val analytics: AppAnalytics,
    private val getUserVerificationStatus: GetUserVerificationStatus,
) : AbsViewModel() {

    /**
     * With replay = 1 the last signal is kept for later collectors; until the first emit the list
     * state stays at its empty initial value.
     */
    private val _refreshFlow = MutableSharedFlow<Unit>(replay = 1)

    val virtualEventsFlow: StateFlow<List<EventDomain>> = _refreshFlow
        .map {
            // A null result from get() becomes an empty list, so the state is never null.
            eventsRepository.getPendingEvents(true)
                .get().orEmpty()
        }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * Counts every pending event, accepted ones included, as text.
     */
    val virtualEventsCountFlow: Flow<String> = virtualEventsFlow
        .map { it.size.toString() }

    // Visible while at least one event has not been accepted yet
    val isEventsRecyclerVisibleFlow: Flow<Boolean> = virtualEventsFlow
        .map { it.any { !it.isAccepted() } }

    fun onEventClick(context: Context, event: EventDomain) {
        viewModelScope.launch {
            // Any status other than Success shows the dialog and returns from the coroutine, so
            // navigation is skipped.
            if (event is EventDomain.Channel || event.isPromotional) {
                when (val status = getUserVerificationStatus(Data.currentUser)) {
                    is CurrentTrustPlusStateDomain.Success -> Unit
                    else -> return@launch showUnverifiedDialog(status)
                }
            }
            navigateToVirtualEvent(context, event)
        }
    }

    private suspend fun navigateToVirtualEvent(context: Context, event: EventDomain) {
        // Group events pass only a host group id and channel events only a host channel id; other
        // events pass null for both. The !! throws if no intent is built.
        navigateTo(
            NavigationHelper.virtualEventIntent(
                context,
                event.id,
                (event as? EventDomain.Group)?.hostGroup?.id,
                (event as? EventDomain.Channel)?.hostChannel?.id,
            )!!,
        )
    }

    fun onAcceptClick(event: EventDomain) {
        viewModelScope.launch {
            // Unlike the click handler, only channel events are checked here; promotional events
            // go straight to accepting.
            if (event is EventDomain.Channel) {
                when (val status = getUserVerificationStatus(Data.currentUser)) {
                    is CurrentTrustPlusStateDomain.Success -> Unit
                    else -> return@launch showUnverifiedDialog(status)
                }
            }
            whileLoading { acceptEvent(event) }
        }
    }

    private suspend fun acceptEvent(event: EventDomain) {
        when (eventsRepository.acceptEvent(event.id)) {
            is ResultWrap.Success -> {}
            else -> {
                // Any non-success result returns early, so there is no reload, no analytics and no
                // success alert.
                return showAlert(100)
            }
        }

        _refreshFlow.emit(Unit)
        // The flag is true only for group events.
        analytics.logEvent(AnalyticsEvent.EventAccepted(event is EventDomain.Group))
        showAlert(201)
    }

    fun onDeclineClick(event: EventDomain) {
        viewModelScope.launch {
            if (event is EventDomain.Channel) {
                when (val status = getUserVerificationStatus(Data.currentUser)) {
                    is CurrentTrustPlusStateDomain.Success -> Unit
                    else -> return@launch showUnverifiedDialog(status)
                }
            }
            whileLoading { declineEvent(event) }
        }
    }

    private suspend fun declineEvent(event: EventDomain) {
        // Failure and NetworkError each show their own alert; any other result shows nothing and
        // does not reload.
        when (val res = eventsRepository.declineEvent(event.id)) {
            is ResultWrap.Success -> {
                res.data
                _refreshFlow.emit(Unit)
                if (event is EventDomain.Group) {
                    analytics.logEvent(AnalyticsEvent.GroupEventCancelled())
                }
                showAlert(202)
            }

            is ResultWrap.Failure -> {
                showAlert(100)
            }

            is ResultWrap.NetworkError -> {
                showAlert(102)
            }

            else -> {}
        }
    }

    /**
     * The list loads only after this or a successful accept or decline emits the signal.
     */
    fun refresh() {
        viewModelScope.launch {
            _refreshFlow.emit(Unit)
        }
    }
}
