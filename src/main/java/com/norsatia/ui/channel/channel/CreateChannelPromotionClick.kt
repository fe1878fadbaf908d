/*
 * Function object taking a Context that hands it straight to the view model's
 * createChannelPromotion, so it can be passed as a click callback.
 */
package com.norsatia.ui.channel.channel

import android.content.Context

internal class CreateChannelPromotionClick(private val viewModel: ChannelPageViewModelImpl) :
    (Context) -> Unit {
    override fun invoke(p1: Context) {
        viewModel.createChannelPromotion(p1)
    }
}
