/*
 * Converts each member list into subscriber UI items of the same length and order, emitting one
 * list per input.
 */
package com.norsatia.ui.channel.channel

import com.norsatia.data.model.ChannelMemberData
import com.norsatia.ui.channel.model.ChannelSubscriberUi
import com.norsatia.utils.ext.getChildDataInfoWithNameAndAge
import kotlinx.coroutines.flow.FlowCollector

class SubscribersFlowCollector(private val downstream : FlowCollector<List<ChannelSubscriberUi>>) : FlowCollector<List<ChannelMemberData>>{
    override suspend fun emit(value: List<ChannelMemberData>) {
        // The member's network flag becomes isFriend, and its children are summarised by
        // getChildDataInfoWithNameAndAge.
        downstream.emit(value.map {
            ChannelSubscriberUi(
                userId = it.id,
                avatarUrl = it.picture,
                name = it.name,
                childrenList = getChildDataInfoWithNameAndAge( it.children),
                isFriend = it.inNetwork
            )
        })
    }
}
