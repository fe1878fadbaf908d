package com.norsatia.usecase

import com.norsatia.data.model.ChannelInfoData
import kotlinx.coroutines.flow.FlowCollector

/** Passes on the partner logo URL of each channel, skipping channels without one. */
class ChannelPageUsecaseBaseSpecialInlinedMapNotNull22(
  private val downstream: FlowCollector<String>
) : FlowCollector<ChannelInfoData.Data> {
  override suspend fun emit(value: ChannelInfoData.Data) {
    val logoUrl = value.partner.logoUrl
    // A null logo URL is dropped without signalling, so downstream cannot tell a channel was
    // skipped.
    if (logoUrl != null) downstream.emit(logoUrl)
  }
}
