/*
 * Finishes the view model's activity and ignores the Unit argument it is given.
 */
package com.norsatia.ui.channel.channel

private class PublishWithLoadingFinish(
	private val model: CreateChannelPromotionEventViewModel
) {
	suspend operator fun invoke(unit: Unit) {
		model.finishActivity()
	}
}
