/*
 * Maps an invited kid result to its childId when building the list for inviteChildren.
 */
package com.norsatia.ui.findcare.vm

import com.norsatia.models.SearchPlaydateKidResult

internal object InvitedChildId : (SearchPlaydateKidResult.Invited) -> String {
    override fun invoke(invited: SearchPlaydateKidResult.Invited) = invited.childId
}
