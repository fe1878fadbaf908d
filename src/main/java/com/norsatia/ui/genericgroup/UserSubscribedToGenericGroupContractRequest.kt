/*
 * Identifies which group or hub to open and which entry point to use.
 */
package com.norsatia.ui.genericgroup

data class UserSubscribedToGenericGroupContractRequest(
    val groupId: String,
    val isGroup: Boolean,
)
