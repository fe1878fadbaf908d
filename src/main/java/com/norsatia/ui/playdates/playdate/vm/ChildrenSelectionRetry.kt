/*
 * Repeats a children selection by passing the same selected and deselected id lists back to the
 * view model, with its third argument set to true.
 */
package com.norsatia.ui.playdates.playdate.vm

internal class ChildrenSelectionRetry(private val viewModel: PlaydateInfoViewModel,
                                      private val childrenIdsSelected: List<String>,
                                      private val childrenIdsDeselected: List<String>) : Launch {

    override fun invoke() {
        viewModel.onChildrenSelected(childrenIdsSelected, childrenIdsDeselected, true)
    }
}
