/*
 * Turns a playdate data flow into a description flow by routing every upstream value through
 * PlaydateDataToDescriptionCollector each time it is collected.
 */
package com.norsatia.ui.playdates.playdate.vm

import com.norsatia.repositories.PlaydatesRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PlaydateDataToDescriptionFlow(private val upstream: Flow<PlaydatesRepository.PlaydateData>) :
    Flow<PlaydateDescription> {
    override suspend fun collect(collector: FlowCollector<PlaydateDescription>) {
        upstream.collect(PlaydateDataToDescriptionCollector(collector))
    }
}
