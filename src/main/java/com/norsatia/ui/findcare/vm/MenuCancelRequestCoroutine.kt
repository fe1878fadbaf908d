package com.norsatia.ui.findcare.vm

/** Cancel the request and close the screen. */
internal class MenuCancelRequestCoroutine(
  private val viewModel: CareRequestDetailsViewModel,
) {
  suspend operator fun invoke() {
    viewModel.cancelOrDeclineRequest()
    // The screen closes only after the cancel call returns; if it throws, the screen stays open.
    viewModel.finishActivity()
  }
}
