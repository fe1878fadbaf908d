/*
 * Input naming the user to whom a friendship request is sent.
 */
package com.norsatia.usecase

import com.norsatia.core.Model

data class SendFriendshipRequestRequest(
    val userId: String
) : Model.Domain
