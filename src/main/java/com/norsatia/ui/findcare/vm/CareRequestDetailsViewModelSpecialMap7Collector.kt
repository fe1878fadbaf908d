/*
 * Emits one TextValue downstream for each group care request, in the order the requests arrive.
 */
package com.norsatia.ui.findcare.vm

import com.norsatia.models.GenericCareRequestNew
import com.norsatia.ui.base.TextValue

import kotlinx.coroutines.flow.FlowCollector

class CareRequestDetailsViewModelSpecialMap7Collector(
    private val downstream: FlowCollector<TextValue>,
    private val model: CareRequestDetailsViewModel
): FlowCollector<GenericCareRequestNew.GroupCareRequestNew> {

  override suspend fun emit(value: GenericCareRequestNew.GroupCareRequestNew) {
    val it = value
    // The start millis and end millis go to model.mapDate in that order. The text it returns is
    // wrapped so downstream receives a TextValue.
    val textValue = TextValue(model.mapDate(it.startAtMillis, it.endAtMillis))
    downstream.emit(textValue)
  }
}
