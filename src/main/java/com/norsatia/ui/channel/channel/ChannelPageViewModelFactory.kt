/*
 * Adapts the assisted factory to ViewModelProvider.Factory by passing the stored channelId;
 * modelClass is never read, so every request builds that same view model type.
 */
package com.norsatia.ui.channel.channel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

internal class ChannelPageViewModelFactory(
    private val assistedFactory: ChannelPageViewModelImpl.Factory,
    private val channelId: String
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return assistedFactory.create(channelId) as T
    }
}
