package com.norsatia.ui.profile

import com.norsatia.ui.base.TextValue

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps every upstream value through its collector before passing it on

class ProfileMap4(
    private val upstream: Flow<Any?>,
    private val viewModel: UserProfilePageViewModel
) : Flow<TextValue> {
    /**
     * The view model is passed to every collector so its number mapper formats each value.
     */
    override suspend fun collect(collector: FlowCollector<TextValue>) {
        upstream.collect(ProfileMap4Collector(collector, viewModel))
    }
}
