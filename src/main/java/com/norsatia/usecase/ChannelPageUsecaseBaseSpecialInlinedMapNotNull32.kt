package com.norsatia.usecase

import com.norsatia.data.model.ChannelInfoData
import kotlinx.coroutines.flow.FlowCollector

/** Passes on the partner promotional image URL of each channel, skipping channels without one. */
class ChannelPageUsecaseBaseSpecialInlinedMapNotNull32(
  private val downstream: FlowCollector<String>
) : FlowCollector<ChannelInfoData.Data> {
  override suspend fun emit(value: ChannelInfoData.Data) {
    val promotionalImageUrl = value.partner.promotionalImageUrl
    // A null promotional image URL is dropped silently; an empty string is still passed on, since
    // only null is checked.
    if (promotionalImageUrl != null) downstream.emit(promotionalImageUrl)
  }
}
