/*
 * Click handler that starts the chat coroutine in the view model's scope and returns at once.
 */
package com.norsatia.ui.findcare.vm

import androidx.lifecycle.viewModelScope
import com.norsatia.models.GenericCareRequestNew
import kotlinx.coroutines.launch

/** Open a chat with the request sender. */
internal class SecondaryButtonChatLaunch(
  private val viewModel: CareRequestDetailsViewModel,
  private val careRequest: GenericCareRequestNew,
) : () -> Unit {
  override fun invoke() {
    // The launched job is cancelled with the view model's scope.
    viewModel.viewModelScope.launch {
      SecondaryButtonChatCoroutine(viewModel, careRequest).invoke()
    }
  }
}
