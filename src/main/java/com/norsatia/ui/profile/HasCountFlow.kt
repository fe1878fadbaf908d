/*
 * Maps a stream of nullable counts to booleans: true for any number, zero included, and false only
 * for null.
 */
package com.norsatia.ui.profile

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

internal class HasCountFlow(private val source: Flow<Int?>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.map {
            it != null
        }
            .collect(collector)
    }
}
