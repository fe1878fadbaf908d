/*
 * Maps a request flow to a flow of picture strings by wrapping each downstream collector in a
 * MappedPictureCollector.
 */
package com.norsatia.ui.findcare.vm

import com.norsatia.models.GenericCareRequestNew

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedPictureFlow(private val source: Flow<GenericCareRequestNew>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(MappedPictureCollector(collector))
    }
}
