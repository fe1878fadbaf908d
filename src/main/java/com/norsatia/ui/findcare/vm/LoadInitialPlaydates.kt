/*
 * Loads the stored playdate and copies its time range and its parents' children into the view
 * model. It then runs a search and publishes results with those children marked as already
 * invited.
 */
package com.norsatia.ui.findcare.vm

import com.norsatia.utils.DateUtil

internal class LoadInitialPlaydates(private val viewModel: SearchPlaydateResultsViewModel) {
    suspend fun execute() {
        // playdateId must be set, because !! throws otherwise; if the fetch yields null, the
        // earlier times and selections stay as they were.
        val playdate =
            viewModel.playdatesApi.getPlaydate(viewModel.playdateId!!).get()
        if (playdate != null) {
            viewModel.timeFrom =
                DateUtil.getDate(playdate.startAt, "yyyy-MM-dd'T'HH:mm:ss.SSS").time
            viewModel.timeTo = DateUtil.getDate(playdate.endAt, "yyyy-MM-dd'T'HH:mm:ss.SSS").time
            viewModel.selectedKids = playdate.parents?.map { it.children }
                ?.flatten()
                ?.map { it.id }
                .orEmpty()
        }

        val initialSearchResult = viewModel.search()
        val resultsMarkedAsInvited = with(viewModel) {
            initialSearchResult.mapAsAlreadyInvited(viewModel.selectedKids.orEmpty())
        }
        viewModel._playdatesFlow.emit(resultsMarkedAsInvited)
    }
}
