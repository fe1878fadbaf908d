/*
 * Emits true downstream for a non-empty list and false for an empty one.
 */
package com.norsatia.ui.onboarding

import kotlinx.coroutines.flow.FlowCollector

class OnboardingViewModelInlinedMap2Collector<T>(
    private val unsafeFlow: FlowCollector<Boolean>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A value that is not a list throws a ClassCastException.
        unsafeFlow.emit((value as List<*>).isNotEmpty())
    }
}
