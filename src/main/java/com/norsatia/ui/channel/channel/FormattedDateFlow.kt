/*
 * Turns a flow of dates into a flow of display text; each collect subscribes to the source through
 * a FormattedDateFlowCollector.
 */
package com.norsatia.ui.channel.channel

import com.norsatia.ui.base.TextValue

import java.time.LocalDate

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FormattedDateFlow(private val flow: Flow<LocalDate>) : Flow<TextValue> {

    override suspend fun collect(
        collector: FlowCollector<TextValue>
    ) = flow.collect(FormattedDateFlowCollector(collector))
}
