/*
 * Emits the formatted recurrenceInterval of each group, while a null group short-circuits the
 * safe-call chain, so null is emitted and formatEventRecurrence is never called.
 */
package com.norsatia.viewmodels

import com.norsatia.data.model.EventDomain
import com.norsatia.models.formatEventRecurrence
import com.norsatia.ui.base.TextValue
import kotlinx.coroutines.flow.FlowCollector

class CreateGroupEventViewModelMap12Collector(
	private val collector: FlowCollector<TextValue?>,
) : FlowCollector<EventDomain.Group?> {
	override suspend fun emit(value: EventDomain.Group?) = collector.emit(value?.recurrenceInterval?.formatEventRecurrence())
}
