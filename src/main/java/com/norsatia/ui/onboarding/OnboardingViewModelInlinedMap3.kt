/*
 * Turns a flow of lists into a flow of booleans, each true only when its list has at least one
 * element.
 */
package com.norsatia.ui.onboarding

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OnboardingViewModelInlinedMap3(
    private val unsafeTransform: Flow<List<*>>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        unsafeTransform.collect(OnboardingViewModelInlinedMap3Collector<Any?>(collector))
    }
}
