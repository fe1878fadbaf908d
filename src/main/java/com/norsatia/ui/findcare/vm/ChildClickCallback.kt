/*
 * Wraps the view model as a (String) -> Unit click callback that forwards its argument to
 * onChildClick.
 */
package com.norsatia.ui.findcare.vm

internal class ChildClickCallback(
    private val viewModel: SearchPlaydateResultsViewModel,
) : (String) -> Unit {
    override fun invoke(p1: String) = viewModel.onChildClick(p1)
}
