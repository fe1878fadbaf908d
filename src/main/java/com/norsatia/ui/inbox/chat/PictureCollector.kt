/*
 * Emits each upstream chat info item's picture value downstream, passing null through unchanged.
 */
package com.norsatia.ui.inbox.chat

import com.norsatia.usecase.GetChatInfoUseCaseResponse
import kotlinx.coroutines.flow.FlowCollector

class PictureCollector<T>(
    private val collector: FlowCollector<String?>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val key = (value as GetChatInfoUseCaseResponse).chatPicture
        collector.emit(key)
    }
}
