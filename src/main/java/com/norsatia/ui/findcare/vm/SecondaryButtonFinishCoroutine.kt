/*
 * Suspending step whose only action is finishing the activity through the view model.
 */
package com.norsatia.ui.findcare.vm

/** Finish the activity. */
internal class SecondaryButtonFinishCoroutine(
  private val viewModel: CareRequestDetailsViewModel,
) {
  suspend operator fun invoke() {
    viewModel.finishActivity()
  }
}
