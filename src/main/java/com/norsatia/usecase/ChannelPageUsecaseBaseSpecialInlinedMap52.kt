/*
 * Sits between an upstream flow and downstream, converting each value with the channel page use
 * case's userDataToDomainMapper.
 */
package com.norsatia.usecase

import com.norsatia.data.model.ChannelInfoData
import com.norsatia.data.model.UserDomain
import kotlinx.coroutines.flow.FlowCollector

/** Passes on the owner of each upstream channel as a user, mapped by the channel page use case. */
class ChannelPageUsecaseBaseSpecialInlinedMap52(
  private val downstream: FlowCollector<UserDomain>,
  private val base: ChannelPageUsecase.Base
) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    // Each value must be a ChannelInfoData.Data; anything else, null included, makes the cast
    // throw before downstream sees it.
    downstream.emit(base.userDataToDomainMapper.map((value as ChannelInfoData.Data).owner))
  }
}
