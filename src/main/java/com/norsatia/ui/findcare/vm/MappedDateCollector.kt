/*
 * Turns each single care request into display text built from its start and end by the view
 * model's mapDate.
 */
package com.norsatia.ui.findcare.vm

import com.norsatia.models.GenericCareRequestNew
import com.norsatia.ui.base.TextValue

import kotlinx.coroutines.flow.FlowCollector

class MappedDateCollector(
    private val collector: FlowCollector<TextValue>,
    private val viewModel: CareRequestDetailsViewModel
) : FlowCollector<GenericCareRequestNew> {
    override suspend fun emit(value: GenericCareRequestNew) {
        // Group requests throw ClassCastException here.
        val crn = value as GenericCareRequestNew.CareRequestNew
        collector.emit(TextValue(viewModel.mapDate(crn.startAt, crn.endAt)))
    }
}
