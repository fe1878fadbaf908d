package com.norsatia.ui.findcare.vm

import com.norsatia.models.GenericCareRequestNew
import kotlinx.coroutines.delay

/** Open a chat with the request sender, then close the screen after a short pause. */
internal class SecondaryButtonChatCoroutine(
  private val viewModel: CareRequestDetailsViewModel,
  private val careRequest: GenericCareRequestNew,
) {
  suspend operator fun invoke() {
    // The cast throws unless the request is a CareRequestNew; group requests cannot reach chat
    // here.
    viewModel._navigateToUserChatFlow.emit((careRequest as GenericCareRequestNew.CareRequestNew).senderId)
    delay(100)
    viewModel.finishActivity()
  }
}
