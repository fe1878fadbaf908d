/*
 * Adapts a playdate data flow into a TextValue flow, wrapping each downstream collector in
 * PlaydateDataToTextCollector so formatting happens for each snapshot as it is collected.
 */
package com.norsatia.ui.playdates.playdate.vm

import com.norsatia.repositories.PlaydatesRepository
import com.norsatia.ui.base.TextValue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PlaydateDataToTextFlow(private val upstream: Flow<PlaydatesRepository.PlaydateData>) :
    Flow<TextValue> {
    override suspend fun collect(collector: FlowCollector<TextValue>) {
        upstream.collect(PlaydateDataToTextCollector(collector))
    }
}
