/*
 * Turns a stream of dates into a stream of display text: each collect wraps the downstream
 * collector in a new DateTextCollector and collects upstream through it.
 */
package com.norsatia.viewmodels

import com.norsatia.ui.base.TextValue

import java.time.LocalDate

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DateTextFlow(
    private val upstream: Flow<LocalDate>
) : Flow<TextValue> {
    override suspend fun collect(collector: FlowCollector<TextValue>) {
        upstream.collect(DateTextCollector(collector))
    }
}
