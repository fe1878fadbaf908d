/*
 * Immutable UI model holding the inviting parent's optional name, start and end times, the
 * selectable children and whether an edit is in progress.
 */
package com.norsatia.ui.playdates.playdate

import com.norsatia.core.Model
import com.norsatia.ui.playdates.pending.VerifyInvitedChildrenToPlaydateDialogFragment
import java.time.ZonedDateTime

data class SelectToAcceptChildrenRequest(
    val parentWhoInvitesName: String?,
    val timeStart: ZonedDateTime,
    val timeEnd: ZonedDateTime,
    val children: List<VerifyInvitedChildrenToPlaydateDialogFragment.SelectableChildForPlaydate>,
    val isEditing: Boolean
) : Model.Ui
