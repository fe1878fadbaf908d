/*
 * A function taking a Context, which it ignores, that sends a friend request for userId through
 * the FriendsRepository singleton, with FriendRequestCallback handling the reply.
 */
package com.norsatia.viewmodels

import android.content.Context
import com.norsatia.repositories.FriendsRepository

class SendRequestAction(
    private val userId: String,
    private val viewModel: OrganisationMembersViewModel,
    private val userName: String
) : (Context) -> Unit {
    override fun invoke(it: Context) {
        FriendsRepository.getInstance().sendFriendRequest(userId, FriendRequestCallback(viewModel, userName))
    }
}
