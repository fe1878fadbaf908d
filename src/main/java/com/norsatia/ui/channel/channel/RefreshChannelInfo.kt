/*
 * Requests fresh info for the view model's channel through its channel use case.
 */
package com.norsatia.ui.channel.channel

private suspend fun ChannelPageViewModelImpl.refreshChannelInfo() {
    channelPageUsecase.requestChannelInfo(channelId)
}
