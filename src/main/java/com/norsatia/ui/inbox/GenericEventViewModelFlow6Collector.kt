/*
 * Builds the host section for an event, or emits null when that section should be hidden.
 */
package com.norsatia.ui.inbox

import com.norsatia.R
import com.norsatia.data.Data
import com.norsatia.data.model.EventDomain
import com.norsatia.ui.base.TextValue
import com.norsatia.utils.ImageLoader

import kotlinx.coroutines.flow.FlowCollector

class GenericEventViewModelFlow6Collector(
    private val collector: FlowCollector<GenericEventUserHostUi?>,
) : FlowCollector<EventDomain> {

    override suspend fun emit(value: EventDomain) {
        val nick = value.hostedByUser
        // Events with no hosting user, and promotional events, emit null.
        val ui = if (nick == null || value.isPromotional) {
            null
        } else {
            // If the current user is the host, the name is a newline followed by the You string;
            // otherwise it is a newline followed by the host's name.
            val name = if (nick.id == Data.currentUser._id) {
                TextValue(
                    TextValue("\n"),
                    TextValue(R.string.You),
                )
            } else {
                TextValue("\n${nick.name}")
            }

            // The message button is shown only when the host is someone else.
            GenericEventUserHostUi(
                ImageLoader.getValidImageUrl(nick.avatarUrl),
                TextValue(TextValue(R.string.Hosted_by_label), name),
                isMessageButtonVisible = nick.id != Data.currentUser._id,
            )
        }

        collector.emit(ui)
    }
}
