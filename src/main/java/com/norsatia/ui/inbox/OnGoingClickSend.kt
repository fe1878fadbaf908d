/*
 * Sends a tip's title and description as a pair on the model's access-event-tip flow.
 */
package com.norsatia.ui.inbox

import com.norsatia.ui.base.TextValue

internal class OnGoingClickSend(private val model: GenericEventViewModel, private val title: TextValue, private val description: TextValue) {

    suspend fun send() {
        model._accessEventTipFlow.send(title to description)
    }
}
