/*
 * Applies the same test as InvitedKidFilter: true only for Invited, and false for null.
 */
package com.norsatia.ui.findcare.vm

import com.norsatia.models.SearchPlaydateKidResult

internal object InvitedKidFilterForView : (Any?) -> Boolean {
    override fun invoke(it: Any?) = it is SearchPlaydateKidResult.Invited
}
