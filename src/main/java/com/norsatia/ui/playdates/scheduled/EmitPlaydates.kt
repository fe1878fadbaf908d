/*
 * Fetches playdates with the pending-only, exclude-outgoing and exclude-incoming options all
 * turned off, then emits them to the collector. A null result becomes an empty list.
 */
package com.norsatia.ui.playdates.scheduled

import com.norsatia.repositories.PlaydatesRepository
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun ScheduleInEventsCalendarViewModel.emitPlaydates(
    collector: FlowCollector<List<PlaydatesRepository.PlaydateData>>
) {
    val plays = playdatesRepository.getPlaydates(
        pendingOnly = false,
        excludeOutgoing = false,
        excludeIncoming = false
    ).get().orEmpty()
    collector.emit(plays)
}
