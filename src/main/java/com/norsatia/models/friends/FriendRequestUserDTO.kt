/*
 * Sender profile carried by a friend request, including its address and list of children.
 */
package com.norsatia.models.friends

import com.norsatia.data.model.Child
import com.norsatia.models.Address

data class FriendRequestUserDTO(
    val _id: String,
    val name: String,
    val picture: String,
    val address: Address,
    val children: List<Child>
)
