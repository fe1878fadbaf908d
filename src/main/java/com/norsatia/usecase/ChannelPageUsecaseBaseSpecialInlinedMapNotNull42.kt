package com.norsatia.usecase

import com.norsatia.data.model.ChannelInfoData
import kotlinx.coroutines.flow.FlowCollector

/** Passes on the partner description of each channel, skipping channels without one. */
class ChannelPageUsecaseBaseSpecialInlinedMapNotNull42(
  private val downstream: FlowCollector<String>
) : FlowCollector<ChannelInfoData.Data> {
  override suspend fun emit(value: ChannelInfoData.Data) {
    val description = value.partner.description
    // A null description is dropped silently; an empty string is still passed on, since only null
    // is checked.
    if (description != null) downstream.emit(description)
  }
}
