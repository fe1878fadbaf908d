/*
 * Holds a channel's promotions, kept in a field named events.
 */
package com.norsatia.data.source.cloud

data class ChannelPromotionsResponseWrapper(
    val events: List<EventDataPromotion>
)
