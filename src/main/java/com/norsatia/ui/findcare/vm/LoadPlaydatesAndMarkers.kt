/*
 * Runs a search, publishes the results, then builds map markers from the same results and passes
 * them to the view model.
 */
package com.norsatia.ui.findcare.vm

internal class LoadPlaydatesAndMarkers(private val viewModel: SearchPlaydateResultsViewModel) {
    suspend fun execute() {
        val searchResults = viewModel.search()
        viewModel._playdatesFlow.emit(searchResults)
        val markers = with(viewModel) { searchResults.mapToMarkers() }
        viewModel.updateMarkers(markers)
    }
}
