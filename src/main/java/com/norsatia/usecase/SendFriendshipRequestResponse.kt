/*
 * Output holding the user reloaded after a friendship request is sent.
 */
package com.norsatia.usecase

import com.norsatia.core.Model
import com.norsatia.models.User

data class SendFriendshipRequestResponse(
    val user: User
) : Model.Domain
