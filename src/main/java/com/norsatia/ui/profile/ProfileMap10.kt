package com.norsatia.ui.profile

import com.norsatia.helpers.IdVerifyStatus

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps every upstream value through its collector before passing it on

class ProfileMap10(
    private val upstream: Flow<Any?>,
    private val viewModel: UserProfilePageViewModel
) : Flow<IdVerifyStatus> {
    /**
     * The view model supplies the status, so upstream values act only as change signals here.
     */
    override suspend fun collect(collector: FlowCollector<IdVerifyStatus>) {
        upstream.collect(ProfileMap10Collector(collector, viewModel))
    }
}
