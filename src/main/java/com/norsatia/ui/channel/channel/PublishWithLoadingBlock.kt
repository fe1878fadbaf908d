/*
 * Runs the view model's publish on the given event data and returns its result wrapper unchanged.
 */
package com.norsatia.ui.channel.channel

import com.norsatia.core.ResultWrap
import com.norsatia.models.channel.EventInfoData

private class PublishWithLoadingBlock(
	private val model: CreateChannelPromotionEventViewModel,
	private val data: EventInfoData
) {
	suspend operator fun invoke(): ResultWrap<Unit> {
		return model.publish(data)
	}
}
