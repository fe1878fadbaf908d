/*
 * Converts each channel info item's owner into a UserDomain with the mapper held by the supplied
 * ChannelPageUsecase.Base, emitting one result per item in upstream order.
 */
package com.norsatia.usecase

import com.norsatia.data.model.ChannelInfoData
import com.norsatia.data.model.UserDomain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserDomainFlow(private val upstream: Flow<ChannelInfoData.Data>, private val base:ChannelPageUsecase.Base): Flow<UserDomain> {
    override suspend fun collect(collector: FlowCollector<UserDomain>) {
        upstream.collect {
            val userDomain = base.userDataToDomainMapper.map(it.owner)
            collector.emit(userDomain)
        }
    }
}
