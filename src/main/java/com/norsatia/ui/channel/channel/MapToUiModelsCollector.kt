/*
 * Collector that turns each upstream list of channel events into board post UI models and passes
 * the whole list downstream. Each event becomes exactly one post, in input order. The host line,
 * date and time texts are shared, while isMini picks the compact variant, which also carries the
 * promo and edit flags.
 */
package com.norsatia.ui.channel.channel

import com.norsatia.R
import com.norsatia.core.util.DateTimeUtils
import com.norsatia.data.Data
import com.norsatia.data.model.EventDomain
import com.norsatia.models.formatEventRecurrence
import com.norsatia.ui.base.TextValue
import com.norsatia.ui.channel.model.ChannelBoardPostUi
import kotlinx.coroutines.flow.FlowCollector

internal class MapToUiModelsCollector(
    private val downstream: FlowCollector<List<ChannelBoardPostUi.BaseEvent>>,
    private val isMini: Boolean,
    private val isEditVisible: Boolean,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Only the List type is checked here, and each element's type is checked when the loop
        // reads it.
        value as List<EventDomain.Channel>
        // Presized because the output holds exactly one model per input event.
        val mapped = ArrayList<ChannelBoardPostUi.BaseEvent>(value.size)
        for (channelEvent in value) {
            // Promotional events show only the promotion label, with no host name or recurrence.
            val host: TextValue = if (channelEvent.isPromotional) {
                TextValue(R.string.Promotion_label)
            } else {
                val hostedBy = channelEvent.hostedByUser
                val hostName = when {
                    hostedBy == null -> TextValue(R.string.Deleted_user)
                    // The host is shown as "You" when the host id equals the current user's _id.
                    Data.currentUser._id == hostedBy.id -> TextValue(R.string.You)
                    else -> TextValue(hostedBy.name)
                }
                // Formatted for every non-promotional event, but used only when recurrenceInterval
                // > 0, where it is asserted non-null; with an interval of 0 the host text ends
                // with ". ".
                val recurrence = channelEvent.recurrenceInterval.formatEventRecurrence()
                TextValue(
                    TextValue(R.string.Hosted_by_label_capital), TextValue(" "), hostName, TextValue(". "),
                    if (channelEvent.recurrenceInterval > 0) recurrence!! else TextValue(""),
                )
            }

            // Date, start time and end time are formatted separately and then joined as "date,
            // start - end".
            val date = TextValue(
                DateTimeUtils.Formatter.format(
                    channelEvent.startDate, DateTimeUtils.FORMATTER_YEAR_MONTH_DAY_4
                )
            )
            val startTime = TextValue(
                DateTimeUtils.Formatter.format(
                    channelEvent.startTime, DateTimeUtils.FORMATTER_TIME_24H
                )
            )
            val endTime = TextValue(
                DateTimeUtils.Formatter.format(
                    channelEvent.endTime,
                    DateTimeUtils.FORMATTER_TIME_24H
                )
            )

            // pictureUrl takes the first thumbnail, else the host channel partner's avatarUrl;
            // orEmpty covers a missing channel, partner or URL.
            mapped.add(
                if (isMini) ChannelBoardPostUi.EventPromotionSmall(eventId = channelEvent.id,
                    pictureUrl = channelEvent.thumbnails.getOrNull(0)
                        ?: channelEvent.hostChannel?.partner?.avatarUrl.orEmpty(),
                    datetime = TextValue(
                        date, TextValue(", "), startTime, TextValue(" - "), endTime
                    ),
                    hostedByDescription = host,
                    title = TextValue(channelEvent.title),
                    isPromo = channelEvent.isPromotional,
                    isEditVisible = isEditVisible
                ) else ChannelBoardPostUi.Event(eventId = channelEvent.id,
                    pictureUrl = channelEvent.thumbnails.getOrNull(0)
                        ?: channelEvent.hostChannel?.partner?.avatarUrl.orEmpty(),
                    datetime = TextValue(
                        date, TextValue(", "), startTime, TextValue(" - "), endTime
                    ),
                    hostedByDescription = host,
                    title = TextValue(channelEvent.title),
                    description = TextValue(channelEvent.description),
                    isHeaderTextVisible = false
                )
            )
        }

        // Emits once per upstream list, even when that list is empty.
        downstream.emit(mapped)
    }
}
