/*
 * Accepts the current care request for this group inside the view model's loading wrapper, then
 * shows the acceptance alert and emits on refreshFlow so the details reload.
 */
package com.norsatia.ui.findcare.vm

import kotlinx.coroutines.CoroutineScope

class AcceptCareRequestLoader(
        private val viewModel: CareRequestDetailsViewModel,
        private val groupId: String
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.whileLoading {
            viewModel.careRequestsRepo.acceptCareRequest(
                groupId,
                viewModel.careRequestIdFlow.value
            )
            // The !! throws if genericCareRequestFlow is still null at this point.
            viewModel.showCareRequestAcceptedAlert(viewModel.genericCareRequestFlow.value!!)
            viewModel.refreshFlow.emit(Unit)
        }
    }
}
