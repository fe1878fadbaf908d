/*
 * Suspending check that returns whatever the view model's use case reports from joinChannel for
 * the view model's channelId.
 */
package com.norsatia.ui.channel.channel

internal class IsJoinedCheck(private val viewModel: ChannelPageViewModelImpl) {
    suspend operator fun invoke(): Boolean {
        return viewModel.channelPageUsecase.joinChannel(viewModel.channelId)
    }
}
