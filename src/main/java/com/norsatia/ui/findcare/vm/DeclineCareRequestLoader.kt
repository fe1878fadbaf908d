/*
 * Declines the current request as a group care request inside the view model's loading wrapper,
 * then shows alert 227 and emits on refreshFlow so the details reload.
 */
package com.norsatia.ui.findcare.vm

import kotlinx.coroutines.CoroutineScope

class DeclineCareRequestLoader(
        private val viewModel: CareRequestDetailsViewModel,
        private val groupId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.whileLoading {
            viewModel.careRequestsRepo.declineGroupCareRequest(
                groupId,
                viewModel.careRequestIdFlow.value
            )
            viewModel.showAlert(227)
            viewModel.refreshFlow.emit(Unit)
        }
    }
}
