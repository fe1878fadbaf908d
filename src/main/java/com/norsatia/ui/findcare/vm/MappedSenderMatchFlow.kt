/*
 * Maps a request flow to a Boolean flow marking requests the current user created, through a
 * MappedSenderMatchCollector per collect.
 */
package com.norsatia.ui.findcare.vm

import com.norsatia.models.GenericCareRequestNew

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedSenderMatchFlow(private val source: Flow<GenericCareRequestNew>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(MappedSenderMatchCollector(collector))
    }
}
