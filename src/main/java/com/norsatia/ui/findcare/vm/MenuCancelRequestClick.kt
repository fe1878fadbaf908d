/*
 * Launches the cancel-request coroutine in the view model's scope without waiting for it.
 */
package com.norsatia.ui.findcare.vm

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** Cancel the request. */
internal class MenuCancelRequestClick(
  private val viewModel: CareRequestDetailsViewModel,
) : () -> Unit {
  /**
   * The empty let discards the Job so invoke returns Unit.
   */
  override fun invoke() = viewModel.viewModelScope.launch {
    MenuCancelRequestCoroutine(viewModel).invoke()
  }.let { }
}
