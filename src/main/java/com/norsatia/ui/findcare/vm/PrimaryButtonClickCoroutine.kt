/*
 * Accepts the current care request, passing the group id only for group requests, then shows an
 * accepted alert and triggers a refresh.
 */
package com.norsatia.ui.findcare.vm

import kotlinx.coroutines.flow.firstOrNull

internal class PrimaryButtonClickCoroutine(
  private val viewModel: CareRequestDetailsViewModel,
) {
  suspend operator fun invoke() {
    // Accept care request
    when (viewModel.isGroupCareRequestFlow.value) {
      true -> viewModel.careRequestsRepo.acceptCareRequest(
        groupId = viewModel.groupIdFlow.value,
        careRequestId = viewModel.careRequestIdFlow.value
      )

      false -> viewModel.careRequestsRepo.acceptCareRequest(
        careRequestId = viewModel.careRequestIdFlow.value
      )
    }
    // Notify the user
    val gcrn = viewModel.genericCareRequestFlow.firstOrNull()!!
    // firstOrNull plus !! throws if the flow ends before emitting, so neither the alert nor the
    // refresh happens.
    viewModel.showCareRequestAcceptedAlert(gcrn)
    // Refresh the care request
    viewModel.refreshFlow.emit(Unit)
  }
}
