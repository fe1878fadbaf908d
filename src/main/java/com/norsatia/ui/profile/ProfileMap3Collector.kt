/*
 * Casts each upstream value to User and emits its karma as a Double.
 */
package com.norsatia.ui.profile

import com.norsatia.models.User

import kotlinx.coroutines.flow.FlowCollector

class ProfileMap3Collector(
    private val downstream: FlowCollector<Double>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A null karma is sent on as 0.0, so downstream never receives null.
        val result = ((value as User).karma) ?: 0.0
        downstream.emit(result)
    }
}
