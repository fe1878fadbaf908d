/*
 * Builds the action button state for each upstream EventDomain and emits it downstream.
 */
package com.norsatia.ui.inbox

import com.norsatia.R
import com.norsatia.data.Data
import com.norsatia.data.model.EventDomain
import com.norsatia.data.model.isAccepted
import com.norsatia.data.model.isInPersonEvent
import com.norsatia.data.model.isOnlineEvent
import com.norsatia.ui.base.ButtonState
import com.norsatia.ui.base.TextValue
import com.norsatia.utils.EventUtils
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Date
import kotlinx.coroutines.flow.FlowCollector

class GenericEventViewModelFlowMap16Collector<T> (
    private val downstream: FlowCollector<ButtonState>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        value as EventDomain
        // A promotional event must be a Channel with a call to action, or the cast or the !!
        // throws; its button carries only that title.
        val emitValue = if (value.isPromotional) {
            value as EventDomain.Channel
            ButtonState(text = TextValue(value.callToAction!!.title))
        } else {
            // Active means the event has started and its end is not yet past, so an end equal to
            // now still counts.
            val isActive = value.startDateTime.isBefore(LocalDateTime.now())
                .and(value.endDateTime.isBefore(LocalDateTime.now()).not())
            // Live events read watch now when online or message host otherwise; events not yet
            // started show the day difference to the start; all others show the ended label.
            val actionText = when {
                isActive -> if (value.isOnlineEvent()) TextValue(R.string.Event_button_watch_now) else TextValue(
                    R.string.Button_title_message_host
                )
                // The start time is converted to a Date through the system default zone before
                // being passed to EventUtils.getDifferenceDays.
                value.startDateTime.isBefore(LocalDateTime.now()).not() -> EventUtils.getDifferenceDays(
                    Date.from(
                        value.startDateTime.atZone(ZoneId.systemDefault()).toInstant()
                    )
                )
                else -> TextValue(R.string.Event_ended_label)
            }
            // The current user hosting an in-person event gets no button
            val isShowButton =
                value.isAccepted() && !(value.isInPersonEvent() && value.hostedByUser?.id == Data.currentUser._id)
            // Online events get the video bubble icon, and all others the location icon.
            val imageId = if (value.isOnlineEvent()) R.drawable.ic_message_bubble_video else R.drawable.ic_location
            ButtonState(actionText, imageId, isShowButton, isActive)
        }
        downstream.emit(emitValue)
    }
}
