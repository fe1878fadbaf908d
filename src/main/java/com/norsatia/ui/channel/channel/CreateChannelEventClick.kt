/*
 * Function object that, when invoked with a Context, forwards it to the view model's
 * createChannelEvent.
 */
package com.norsatia.ui.channel.channel

import android.content.Context

internal class CreateChannelEventClick(private val viewModel: ChannelPageViewModelImpl) :
    (Context) -> Unit {
    override fun invoke(p1: Context) {
        viewModel.createChannelEvent(p1)
    }
}
