/*
 * Picks the toolbar title resource from whether the request is a group request and whether it
 * belongs to the user.
 */
package com.norsatia.ui.findcare.vm

import com.norsatia.R
import com.norsatia.ui.base.TextValue

internal fun CareRequestDetailsViewModel.toolbarTitle(isGroup: Boolean, isMine: Boolean): TextValue {
  // isGroup is checked first, so a group request ignores isMine.
  val title: TextValue = if (isGroup) {
    TextValue(R.string.Group_care_request_nav_title)
  } else if (isMine) {
    TextValue(R.string.Caredate_request_title_outgoing)
  } else {
    TextValue(R.string.Caredate_request_title)
  }

  return title
}
