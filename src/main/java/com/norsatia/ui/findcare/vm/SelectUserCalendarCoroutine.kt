/*
 * For a chosen user id, adds a calendar event spanning the group request, titled with the user's
 * name, then switches the screen to that id as a single request.
 */
package com.norsatia.ui.findcare.vm

import com.norsatia.R
import com.norsatia.models.GenericCareRequestNew
import com.norsatia.models.User
import com.norsatia.ui.base.TextValue

/** Add the care date to the calendar and switch to the resulting single care request. */
internal class SelectUserCalendarCoroutine(
  private val viewModel: CareRequestDetailsViewModel,
  private val user: User,
  private val careRequest: GenericCareRequestNew.GroupCareRequestNew,
) {
  suspend operator fun invoke(userId: String?) {
    // A null id returns early: no event, no flow changes.
    userId ?: return
    viewModel.calendarRepository.addEvent(
      title = TextValue(R.string.Caredate_title_outgoing, user.name),
      start = careRequest.startAtMillis,
      end = careRequest.endAtMillis,
      description = null,
      location = careRequest.author.address?.address
        ?.takeIf(String::isNotBlank),
    )
    // Accept then skips the group id.
    viewModel.isGroupCareRequestFlow.value = false
    viewModel.careRequestIdFlow.value = userId
  }
}
