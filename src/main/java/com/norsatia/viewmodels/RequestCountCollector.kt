/*
 * Turns each list into a localized request count label for the group page, emitting one string per
 * list.
 */
package com.norsatia.viewmodels

import com.norsatia.R
import kotlinx.coroutines.flow.FlowCollector

class RequestCountCollector(
    private val collector: FlowCollector<String>,
    private val model: GroupPageViewModel
) :
    FlowCollector<List<*>> {
    override suspend fun emit(value: List<*>) {
        // An empty list yields an empty string, and a list of size 3 gives "3 " followed by the
        // plural string.
        val requestsText = when (value.size) {
            0 -> ""
            1 -> "1 " + model.context.getString(R.string.Request)
            else -> {
                "${value.size} " + model.context.getString(R.string.Requests)
            }
        }
        collector.emit(requestsText)
    }
}
