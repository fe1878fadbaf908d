/*
 * Cold flow that wraps a source flow and maps each list it emits into board post event models
 * through MapToUiModelsCollector. The isMini and isEditVisible flags are fixed at construction and
 * apply to every collection.
 */
package com.norsatia.ui.channel.channel

import com.norsatia.ui.channel.model.ChannelBoardPostUi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps a flow of channel event lists to board post UI models.
 */
internal class MapToUiModelsFlow(
    private val source: Flow<Any?>,
    private val isMini: Boolean,
    private val isEditVisible: Boolean,
) : Flow<List<ChannelBoardPostUi.BaseEvent>> {
    /**
     * Each collect starts a new collection of source, and values reach the caller's collector only
     * after mapping.
     */
    override suspend fun collect(collector: FlowCollector<List<ChannelBoardPostUi.BaseEvent>>) {
        source.collect(
            MapToUiModelsCollector(
                downstream = collector, isMini = isMini, isEditVisible = isEditVisible
            )
        )
    }
}
