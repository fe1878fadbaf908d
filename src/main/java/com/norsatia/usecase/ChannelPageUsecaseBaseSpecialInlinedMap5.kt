package com.norsatia.usecase

import com.norsatia.data.model.UserDomain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps the upstream values to users with the help of the channel page use case. */
class ChannelPageUsecaseBaseSpecialInlinedMap5(
  private val upstream: Flow<Any?>,
  private val base: ChannelPageUsecase.Base
) : Flow<UserDomain> {
  override suspend fun collect(collector: FlowCollector<UserDomain>) {
    // Each collect builds a fresh collector around the given one, so every collection runs the
    // mapping again from upstream.
    upstream.collect(ChannelPageUsecaseBaseSpecialInlinedMap52(collector, base))
  }
}
