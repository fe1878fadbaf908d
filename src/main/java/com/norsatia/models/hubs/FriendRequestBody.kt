/*
 * Pairs a type string with an optional group id, null by default.
 */
package com.norsatia.models.hubs

data class FriendRequestBody(
    private val type: String,
    private val groupId: String? = null,
)
