/*
 * Fetches incoming care requests and keeps only those whose approved is true; a null result from
 * get() gives an empty list.
 */
package com.norsatia.ui.playdates.scheduled

import com.norsatia.models.CareRequestNew

class IncomingCareRequestsLoader(private val viewModel: ScheduleInEventsCalendarViewModel) {
    suspend fun loadIncoming(): List<CareRequestNew> {
        return viewModel.careRequestsRepo.getIncomingCareRequests().get()?.filter { careRequestNew -> careRequestNew.approved == true } ?: emptyList()
    }
}
