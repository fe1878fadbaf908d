/*
 * Turns a stream of end times into display text: each collect pairs the downstream collector with
 * the shared view model in a new EndTimeTextCollector, then collects upstream.
 */
package com.norsatia.viewmodels

import com.norsatia.ui.base.TextValue

import java.time.LocalTime

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EndTimeTextFlow(
    private val upstream: Flow<LocalTime>,
    private val viewModel: CreateGroupEventViewModel
) : Flow<TextValue> {
    override suspend fun collect(collector: FlowCollector<TextValue>) {
        upstream.collect(EndTimeTextCollector(collector, viewModel))
    }
}
