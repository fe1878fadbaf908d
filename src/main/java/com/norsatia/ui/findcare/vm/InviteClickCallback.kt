/*
 * Wraps the view model as a no-argument callback that calls onButtonInviteClick.
 */
package com.norsatia.ui.findcare.vm

internal class InviteClickCallback(
    private val viewModel: SearchPlaydateResultsViewModel,
) : () -> Unit {
    override fun invoke() = viewModel.onButtonInviteClick()
}
