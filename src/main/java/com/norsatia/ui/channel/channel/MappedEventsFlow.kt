/*
 * Wraps a flow of event drafts as a cold flow of board-post UI items. Each collect subscribes to
 * the source again and sends every emitted list through a new MappedEventsCollector. That
 * collector forwards the mapped list to the caller's collector.
 */
package com.norsatia.ui.channel.channel

import com.norsatia.data.model.VirtualEventDraft
import com.norsatia.ui.channel.model.ChannelBoardPostUi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedEventsFlow(
    private val source: Flow<List<VirtualEventDraft>>,
    private val isMini: Boolean,
    private val isEditVisible: Boolean,
) : Flow<List<ChannelBoardPostUi.BaseEvent>> {
    override suspend fun collect(collector: FlowCollector<List<ChannelBoardPostUi.BaseEvent>>) {
        source.collect(
            MappedEventsCollector(
                downstream = collector,
                isMini = isMini,
                isEditVisible = isEditVisible,
            ),
        )
    }
}
