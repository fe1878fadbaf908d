/*
 * Suspending action that asks the use case to update the channel logo from the given Uri and shows
 * alert 99 only when that update returns false.
 */
package com.norsatia.ui.channel.channel

import android.net.Uri

internal class LogoImageChangeAction(
    private val viewModel: ChannelPageViewModelImpl, private val uri: Uri
) {
    suspend operator fun invoke() {
        viewModel.channelPageUsecase.updateLogoChannelPicture(uri).also {
            if (!it) {
                viewModel.showAlert(99)
            }
        }
    }
}
