/*
 * Maps a flow of users into admin header UI models; each collect subscribes to the source again
 * and converts every value through AdminInfoFlowCollector.
 */
package com.norsatia.ui.channel.channel

import com.norsatia.data.model.UserDomain
import com.norsatia.ui.channel.model.ChannelAdminInfoUi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AdminInfoFlow(private val source: Flow<UserDomain>) : Flow<ChannelAdminInfoUi> {
    override suspend fun collect(collector: FlowCollector<ChannelAdminInfoUi>) {
        source.collect(AdminInfoFlowCollector(downstream = collector))
    }
}
