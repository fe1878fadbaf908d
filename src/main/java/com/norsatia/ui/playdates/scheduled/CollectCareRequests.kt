/*
 * Loads incoming and outgoing care requests at the same time in the view model's scope. Outgoing
 * requests are kept only if they are approved and have at least one receiver. Both lists are then
 * emitted as one list, with incoming requests first.
 */
package com.norsatia.ui.playdates.scheduled

import androidx.lifecycle.viewModelScope
import com.norsatia.models.CareRequestNew
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun ScheduleInEventsCalendarViewModel.collectCareRequests(
    collector: FlowCollector<List<CareRequestNew>>
) {
    // Both loads start before either is awaited, so they run in parallel.
    val incomingEventsDeferred = viewModelScope.async { IncomingCareRequestsLoader(this@collectCareRequests).loadIncoming() }
    val outgoingEventsDeferred = viewModelScope.async {
        careRequestsRepo.getOutgoingCareRequests().get().orEmpty()
            .filter { it.receiverList.isNotEmpty() }
            .filter { it.approved == true }
    }
    val incomingEvents = incomingEventsDeferred.await()
    val outgoingEvents = outgoingEventsDeferred.await()
    collector.emit(incomingEvents + outgoingEvents)
}
