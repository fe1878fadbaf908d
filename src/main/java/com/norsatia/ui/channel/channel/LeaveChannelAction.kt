/*
 * Invoking it leaves the channel page through the view model's finishActivity.
 */
package com.norsatia.ui.channel.channel

internal class LeaveChannelAction(
    private val viewModel: ChannelPageViewModelImpl
) {

    suspend operator fun invoke() {
        viewModel.finishActivity()
    }
}
