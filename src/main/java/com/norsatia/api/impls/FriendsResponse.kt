/*
 * Users list read from JSON key item, returned by friend-matching searches.
 */
package com.norsatia.api.impls

import com.norsatia.models.User
import com.google.gson.annotations.SerializedName

data class FriendsResponse(
    @SerializedName("item")
    val users: List<User>
)
