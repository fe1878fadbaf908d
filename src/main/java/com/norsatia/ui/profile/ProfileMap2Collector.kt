/*
 * Casts each upstream value to User and passes the user's name downstream as a String.
 */
package com.norsatia.ui.profile

import com.norsatia.models.User

import kotlinx.coroutines.flow.FlowCollector

class ProfileMap2Collector(
    private val downstream: FlowCollector<String>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A null or non-User value makes this cast throw.
        val result = ((value as User).name)
        downstream.emit(result)
    }
}
