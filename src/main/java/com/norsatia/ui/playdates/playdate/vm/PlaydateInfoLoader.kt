/*
 * Fetches the playdate for the view model's id inside its loading wrapper, then passes the result
 * to the given collector, which accepts null.
 */
package com.norsatia.ui.playdates.playdate.vm

import com.norsatia.repositories.PlaydatesRepository

import kotlinx.coroutines.flow.FlowCollector

internal class PlaydateInfoLoader(
    private val viewModel: PlaydateInfoViewModel,
    private val collector: FlowCollector<PlaydatesRepository.PlaydateData?>
) {
    suspend operator fun invoke() {
        viewModel.whileLoading {
            val playdate = viewModel.playdateRepository.getPlaydate(viewModel.playdateId).get()
            collector.emit(playdate)
        }
    }
}
