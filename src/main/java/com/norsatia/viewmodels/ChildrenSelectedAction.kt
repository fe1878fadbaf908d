/*
 * A no-argument action that holds a playdate ID with the children selected and deselected for it,
 * and passes them to the view model when invoked.
 */
package com.norsatia.viewmodels

/**
 * On children selected action.
 * @param viewModel The view model.
 * @param playdateId The ID of the playdate.
 * @param childrenIdsSelected The selected children IDs.
 * @param childrenIdsDeselected The deselected children IDs.
 * */
class ChildrenSelectedAction(
    private val viewModel: PendingRequestsViewModel,
    private val playdateId: String,
    private val childrenIdsSelected: List<String>,
    private val childrenIdsDeselected: List<String>,
) : () -> Unit {
    /**
     * Called on user select children.
     */
    override fun invoke() {
        // Arguments go through in constructor order, and the last one is always true from this
        // action; what that flag changes is decided inside onPlaydateChildrenSelected.
        viewModel.onPlaydateChildrenSelected(
            playdateId,
            childrenIdsSelected,
            childrenIdsDeselected,
            true,
        )
    }
}
