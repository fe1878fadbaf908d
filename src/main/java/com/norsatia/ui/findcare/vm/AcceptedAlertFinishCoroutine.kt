/*
 * Suspend action that only asks the view model to finish its activity.
 */
package com.norsatia.ui.findcare.vm

internal class AcceptedAlertFinishCoroutine(
    private val viewModel: CareRequestDetailsViewModel
) {
    suspend operator fun invoke() {
        viewModel.finishActivity()
    }
}
