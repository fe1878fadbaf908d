/*
 * Predicate that is true only for Invited kid results; null or any other value gives false.
 */
package com.norsatia.ui.findcare.vm

import com.norsatia.models.SearchPlaydateKidResult

internal object InvitedKidFilter : (Any?) -> Boolean {
    override fun invoke(it: Any?) = it is SearchPlaydateKidResult.Invited
}
