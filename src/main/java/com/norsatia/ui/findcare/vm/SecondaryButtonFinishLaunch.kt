/*
 * Click handler that finishes the activity from a coroutine launched in the view model's scope;
 * the Job is discarded.
 */
package com.norsatia.ui.findcare.vm

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** Finish the activity. */
internal class SecondaryButtonFinishLaunch(
  private val viewModel: CareRequestDetailsViewModel,
) : () -> Unit {
  override fun invoke() = viewModel.viewModelScope.launch {
    SecondaryButtonFinishCoroutine(viewModel).invoke()
  }.let { }
}
