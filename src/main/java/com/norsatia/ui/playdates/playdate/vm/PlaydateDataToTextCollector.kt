/*
 * Formats each playdate's start and end dates into one human-readable string through DateUtil and
 * emits it wrapped in a TextValue.
 */
package com.norsatia.ui.playdates.playdate.vm

import com.norsatia.repositories.PlaydatesRepository
import com.norsatia.ui.base.TextValue
import com.norsatia.utils.DateUtil
import kotlinx.coroutines.flow.FlowCollector

class PlaydateDataToTextCollector(private val collector: FlowCollector<TextValue>) :
    FlowCollector<PlaydatesRepository.PlaydateData> {
    override suspend fun emit(value: PlaydatesRepository.PlaydateData) {
        // Both dates are passed in a single call, and its one result becomes the emitted text.
        val mapToHumanFullFormat = DateUtil.mapToHumanFullFormat(value.startDate, value.endDate)
        collector.emit(TextValue(mapToHumanFullFormat))
    }
}
