/*
 * Exposes a Flow of chat titles by emitting the chatTitle of each chat info response from the
 * upstream flow.
 */
package com.norsatia.ui.inbox.chat

import com.norsatia.usecase.GetChatInfoUseCaseResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SendMessageChatTitleFlow(
    private val unsafeTransform: Flow<GetChatInfoUseCaseResponse>
) : Flow<String> {
    /**
     * Each collect call collects upstream again, so titles are produced in upstream order and only
     * while a collector is active.
     */
    override suspend fun collect(collector: FlowCollector<String>) {
        unsafeTransform.collect(object : FlowCollector<GetChatInfoUseCaseResponse> {
            override suspend fun emit(response: GetChatInfoUseCaseResponse) {
                collector.emit(response.chatTitle)
            }

        })
    }

}
