/*
 * Groups a suggested hub's id, title, picture URL and member count into one value.
 */
package com.norsatia.ui.findcare.vm

data class SuggestedUnjoinedHubArguments(
    val hubId: String,
    val hubTitle: String,
    val hubPictureUrl: String,
    val hubMembersAmount: Int
)
