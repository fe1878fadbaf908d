/*
 * Maps a flow of channel members into subscriber UI lists; every collect subscribes to the source
 * afresh and converts each list through SubscribersFlowCollector.
 */
package com.norsatia.ui.channel.channel

import com.norsatia.data.model.ChannelMemberData
import com.norsatia.ui.channel.model.ChannelSubscriberUi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SubscribersFlow(
    private val source: Flow<List<ChannelMemberData>>
) : Flow<List<ChannelSubscriberUi>> {
    override suspend fun collect(collector: FlowCollector<List<ChannelSubscriberUi>>) {
        source.collect(
            SubscribersFlowCollector(downstream = collector)
        )
    }
}
