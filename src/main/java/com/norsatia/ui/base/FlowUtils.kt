/*
 * Turns a Boolean flow into a flow of two fixed values.
 */
package com.norsatia.ui.base

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each collect re-collects the upstream and emits onTrue for true and onFalse for false, in
 * upstream order.
 */
fun <T> Flow<Boolean>.map(onTrue: T, onFalse: T): Flow<T> = object : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        this@map.collect(object : FlowCollector<Boolean> {
            override suspend fun emit(value: Boolean) {
                collector.emit(if (value) onTrue else onFalse)
            }
        })
    }
}
