/*
 * Turns each list of event drafts into board-post UI items and passes the result to a downstream
 * collector. One upstream emission yields one downstream list, with the same length and order.
 * Each draft gets a host line, optional date text, and a compact or full card chosen by the isMini
 * flag fixed at construction.
 */
package com.norsatia.ui.channel.channel

import com.norsatia.R
import com.norsatia.core.util.DateTimeUtils
import com.norsatia.data.model.VirtualEventDraft
import com.norsatia.models.formatEventRecurrence
import com.norsatia.ui.base.TextValue
import com.norsatia.ui.channel.model.ChannelBoardPostUi
import kotlinx.coroutines.flow.FlowCollector

class MappedEventsCollector(
    private val downstream: FlowCollector<List<ChannelBoardPostUi.BaseEvent>>,
    private val isMini: Boolean,
    private val isEditVisible: Boolean,
) : FlowCollector<List<VirtualEventDraft>> {
    override suspend fun emit(value: List<VirtualEventDraft>) {
        val mapped = value.map { draft ->
            val logo = if (draft.isPromotional) {
                TextValue(R.string.Promotion_label)
            } else {
                TextValue(
                    TextValue(R.string.Hosted_by_label_capital),
                    TextValue(" "),
                    TextValue(R.string.You),
                    TextValue(". "),
                    draft.recurrence.formatEventRecurrence() ?: TextValue(""),
                )
            }

            // Stays null when no branch matches, e.g. a promotional draft whose endDate is null.
            val date: TextValue? = when {
                // A promotional draft with both dates shows startDate and endDate joined by " - ",
                // both in FORMATTER_YEAR_MONTH_DAY_3.
                draft.isPromotional
                        && draft.startDate != null
                        && draft.endDate != null -> {
                    TextValue(
                        TextValue(
                            DateTimeUtils.Formatter.format(
                                draft.startDate!!,
                                DateTimeUtils.FORMATTER_YEAR_MONTH_DAY_3
                            )
                        ),
                        TextValue(" - "),
                        TextValue(
                            DateTimeUtils.Formatter.format(
                                draft.endDate!!,
                                DateTimeUtils.FORMATTER_YEAR_MONTH_DAY_3
                            )
                        ),
                    )
                }

                // A non-promotional draft whose getStartDateTime and getEndDateTime are both
                // non-null shows its start date, a comma, then start and end times in
                // FORMATTER_TIME_24H joined by " - ".
                !draft.isPromotional
                        && draft.getStartDateTime() != null
                        && draft.getEndDateTime() != null -> {
                    TextValue(
                        TextValue(
                            DateTimeUtils.Formatter.format(
                                draft.startDate!!,
                                DateTimeUtils.FORMATTER_YEAR_MONTH_DAY_3
                            )
                        ),
                        TextValue(", "),
                        TextValue(
                            DateTimeUtils.Formatter.format(
                                draft.startTime!!,
                                DateTimeUtils.FORMATTER_TIME_24H
                            )
                        ),
                        TextValue(" - "),
                        TextValue(
                            DateTimeUtils.Formatter.format(
                                draft.endTime!!,
                                DateTimeUtils.FORMATTER_TIME_24H
                            )
                        ),
                    )
                }

                else -> null
            }

            // isMini picks the compact EventPromotionSmall, which carries isPromo and
            // isEditVisible. Otherwise the full Event card adds the description and hides the
            // header text. Both cards use the first thumbnail URL, or an empty string when there
            // is none.
            if (isMini) {
                ChannelBoardPostUi.EventPromotionSmall(
                    eventId = draft.draftId,
                    pictureUrl = draft.thumbnailsUrls.getOrNull(0).orEmpty(),
                    datetime = date,
                    hostedByDescription = logo,
                    title = TextValue(draft.title),
                    isPromo = draft.isPromotional,
                    isEditVisible = isEditVisible,
                )
            } else {
                ChannelBoardPostUi.Event(
                    eventId = draft.draftId,
                    pictureUrl = draft.thumbnailsUrls.getOrNull(0).orEmpty(),
                    datetime = date,
                    hostedByDescription = logo,
                    title = TextValue(draft.title),
                    description = TextValue(draft.description),
                    isHeaderTextVisible = false
                )
            }
        }

        // Emits the whole list once, after every draft is converted; an empty input emits an empty
        // list.
        downstream.emit(mapped)
    }

}
