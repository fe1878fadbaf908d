/*
 * Formats each group count from the source flow as display text through the view model's
 * numberToStringMapper, emitting one TextValue per count in the same order.
 */
package com.norsatia.ui.profile

import com.norsatia.ui.base.TextValue

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class GroupCountTextFlow(private val source: Flow<Int>, private val model: UserProfilePageViewModel) : Flow<TextValue> {
    override suspend fun collect(collector: FlowCollector<TextValue>) {
        source.collect { count ->
            collector.emit(TextValue(model.numberToStringMapper.toString(count)))
        }
    }
}
