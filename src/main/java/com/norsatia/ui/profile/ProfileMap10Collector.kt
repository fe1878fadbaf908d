package com.norsatia.ui.profile

import com.norsatia.helpers.IdVerifyStatus
import com.norsatia.utils.asVerificationStatus

import kotlinx.coroutines.flow.FlowCollector

class ProfileMap10Collector(
    private val downstream: FlowCollector<IdVerifyStatus>,
    private val viewModel: UserProfilePageViewModel
) : FlowCollector<Any?> {
    // The upstream value only signals a change; the status is read from the view model
    override suspend fun emit(value: Any?) {
        // Read on every emission, so each upstream signal yields the view model's current status,
        // even if unchanged.
        val result = (viewModel.getUserVerificationStatus().asVerificationStatus())
        downstream.emit(result)
    }
}
