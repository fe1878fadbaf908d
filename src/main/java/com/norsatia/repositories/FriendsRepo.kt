/*
 * Defines the suspend operations for friend discovery, invite links, user lookup and friend
 * requests. Most return a ResultWrap, so callers check success before reading data.
 */
package com.norsatia.repositories

import com.norsatia.api.impls.FriendsResponse
import com.norsatia.core.ResultWrap
import com.norsatia.models.User
import com.norsatia.models.friends.FriendRequestDTO
import com.norsatia.models.friends.InviteLink

interface FriendsRepo {

    suspend fun getContactFriends(phones: List<String>, emails: List<String>): ResultWrap<FriendsResponse>
    suspend fun getFacebookFriends(token: String): ResultWrap<FriendsResponse>
    suspend fun sendFriendRequest(userId: String): ResultWrap<Unit>
    /**
     * Returns nothing, so callers get no result or error from this call.
     */
    suspend fun markInviteSent(contactItem: String, isEmail: Boolean)
    suspend fun getInvitationLinks(): ResultWrap<List<InviteLink>>
    /**
     * Redeeming a code yields the user it belongs to.
     */
    suspend fun redeemInvitationLink(inviteCode: String): ResultWrap<User>
    suspend fun getUser(userId: String): ResultWrap<User>
    suspend fun getFriendRequests(userId: String): ResultWrap<List<FriendRequestDTO>>
    suspend fun acceptFriendRequest(userId: String): ResultWrap<Unit>
    suspend fun declineFriendRequest(userId: String): ResultWrap<Unit>
}
