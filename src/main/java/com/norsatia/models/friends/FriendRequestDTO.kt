/*
 * Carries an incoming friend request's sender, request type string and source group.
 */
package com.norsatia.models.friends

import com.norsatia.models.Group

data class FriendRequestDTO(
    val user: FriendRequestUserDTO,
    val requestType: String,
    val groupId: String?,
    val group: Group
)
