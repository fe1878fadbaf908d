/*
 * Suspending action that reads the channel image URL once and navigates to the media viewer for
 * it.
 */
package com.norsatia.ui.channel.channel

import android.content.Context
import com.norsatia.ui.MediaContentViewerActivity
import kotlinx.coroutines.flow.firstOrNull

internal class PictureClickAction(
    private val context: Context,
    private val viewModel: ChannelPageViewModelImpl
) {
    suspend operator fun invoke() {
        // Takes only the first value, and uses an empty URL when the flow emits null or ends
        // without emitting.
        val url = viewModel.channelPageUsecase.channelImageUrlFlow.firstOrNull() ?: ""
        viewModel.navigateTo(
            MediaContentViewerActivity.newInstance(context, url, true)
        )
    }
}
