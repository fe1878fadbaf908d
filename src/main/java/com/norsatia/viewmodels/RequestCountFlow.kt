/*
 * Maps a flow of lists of any element type to request count labels, using the view model's context
 * for strings.
 */
package com.norsatia.viewmodels

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RequestCountFlow(private val flow: Flow<List<*>>, private val model: GroupPageViewModel) :
    Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect(RequestCountCollector(collector, model))
    }
}
