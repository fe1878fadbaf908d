/*
 * Maps a flow of channel messages into flat lists of board post items; each collect subscribes to
 * the source again and converts every list through PostsFlowCollector.
 */
package com.norsatia.ui.channel.channel

import com.norsatia.data.model.ChannelMessageData
import com.norsatia.ui.channel.model.ChannelBoardPostUi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PostsFlow(private val source: Flow<List<ChannelMessageData>>) : Flow<List<ChannelBoardPostUi>> {
    override suspend fun collect(collector: FlowCollector<List<ChannelBoardPostUi>>) {
        source.collect(PostsFlowCollector(collector))
    }
}
