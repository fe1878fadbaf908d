/*
 * Formats every incoming Int with formatEventRecurrence and passes the resulting nullable
 * TextValue unchanged to the wrapped collector, once for each upstream value.
 */
package com.norsatia.viewmodels

import com.norsatia.models.formatEventRecurrence
import com.norsatia.ui.base.TextValue
import kotlinx.coroutines.flow.FlowCollector

class CreateGroupEventViewModelMap11Collector(
	private val collector: FlowCollector<TextValue?>,
) : FlowCollector<Int> {
	override suspend fun emit(value: Int) = collector.emit(value.formatEventRecurrence())
}
