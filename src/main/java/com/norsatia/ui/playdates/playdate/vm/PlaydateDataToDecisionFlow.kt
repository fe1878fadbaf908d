/*
 * Wraps a playdate data flow so that each collection runs upstream values through
 * PlaydateDataToDecisionCollector, yielding a nullable decision per snapshot and caching nothing
 * between collectors.
 */
package com.norsatia.ui.playdates.playdate.vm

import com.norsatia.repositories.PlaydatesRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PlaydateDataToDecisionFlow(private val upstream: Flow<PlaydatesRepository.PlaydateData>) :
        Flow<Decision?> {
        override suspend fun collect(collector: FlowCollector<Decision?>) {
                upstream.collect(PlaydateDataToDecisionCollector(collector))
        }
}
