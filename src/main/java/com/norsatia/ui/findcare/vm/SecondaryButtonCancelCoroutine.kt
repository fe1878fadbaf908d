package com.norsatia.ui.findcare.vm

/** Cancel the request and close the screen. */
internal class SecondaryButtonCancelCoroutine(
  private val viewModel: CareRequestDetailsViewModel,
) {
  suspend operator fun invoke() {
    // Cancelling comes first, so the screen stays open if the cancel call throws.
    viewModel.cancelOrDeclineRequest()
    viewModel.finishActivity()
  }
}
