/*
 * Turns a stream of start times into display text: each collect pairs the downstream collector
 * with the shared view model in a new StartTimeTextCollector, then collects upstream.
 */
package com.norsatia.viewmodels

import com.norsatia.ui.base.TextValue

import java.time.LocalTime

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StartTimeTextFlow(
    private val upstream: Flow<LocalTime>,
    private val viewModel: CreateGroupEventViewModel
) : Flow<TextValue> {
    override suspend fun collect(collector: FlowCollector<TextValue>) {
        upstream.collect(StartTimeTextCollector(collector, viewModel))
    }
}
