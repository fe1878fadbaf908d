/*
 * Implements the friends repository on top of the friends and users network APIs. Most calls
 * forward straight to the friends API. A few first build a request body from the arguments.
 * Redeeming an invite link chains two calls: the code is redeemed for a user id, then that user is
 * fetched from the users API.
 */
package com.norsatia.repositories

import com.norsatia.api.impls.FriendsNewApi
import com.norsatia.api.impls.FriendsResponse
import com.norsatia.api.impls.UsersNewApi
import com.norsatia.core.ResultWrap
import com.norsatia.models.PostContactsArray
import com.norsatia.models.User
import com.norsatia.models.friends.FriendRequestDTO
import com.norsatia.models.friends.InviteLink
import com.norsatia.models.friends.PostInviteSent
import com.google.gson.JsonObject

import javax.inject.Inject

class FriendsRepoImpl @Inject constructor(
    private val friendsApi: FriendsNewApi,
    private val userApi: UsersNewApi
) : FriendsRepo {

    /**
     * Wraps both contact lists in one PostContactsArray body, so one request covers phones and
     * emails.
     */
    override suspend fun getContactFriends(phones: List<String>, emails: List<String>): ResultWrap<FriendsResponse> {
        val array = PostContactsArray()
        array.phones = phones
        array.emails = emails
        return friendsApi.getContactFriends(array)
    }

    override suspend fun getFacebookFriends(token: String): ResultWrap<FriendsResponse> {
        // The token is sent as the fbtoken property of a JSON body.
        val json = JsonObject()
        json.addProperty("fbtoken", token)
        return friendsApi.getFacebookFriends(json)
    }

    override suspend fun sendFriendRequest(userId: String): ResultWrap<Unit> {
        return friendsApi.sendFriendRequest(userId)
    }

    override suspend fun markInviteSent(contactItem: String, isEmail: Boolean) {
        // The contact string is passed positionally when isEmail is true, and as the named phone
        // argument otherwise.
        val postInviteSent = if (isEmail) {
            PostInviteSent(contactItem)
        } else {
            PostInviteSent(phone = contactItem)
        }
        // Any result of this call is dropped, in keeping with the interface returning nothing.
        friendsApi.markInviteSent(postInviteSent)
    }

    override suspend fun getInvitationLinks(): ResultWrap<List<InviteLink>> {
        return friendsApi.getInvitationLinks()
    }

    override suspend fun redeemInvitationLink(inviteCode: String): ResultWrap<User> {
        val sourceRes = friendsApi.redeemInvitationCode(inviteCode)
        // The redeemed code yields only a user id, so the full user is fetched afterwards
        return if (sourceRes is ResultWrap.Success) {
            // A success is assumed to carry data; a null payload throws here.
            val userIdRes = sourceRes.data!!
            val userRes = userApi.getUser(userIdRes.userId)
            // The user is taken from the fetched response; a missing user throws.
            userRes.mapResponse { it?.user!! }
        } else {
            // A failed redemption is passed on unchanged, cast to the user result type.
            sourceRes as ResultWrap<User>
        }
    }

    override suspend fun getUser(userId: String): ResultWrap<User> {
        val userRes = userApi.getUser(userId)
        // Unwraps the user from the response, throwing if the response or its user is null.
        return userRes.mapResponse { it!!.user!! }
    }

    override suspend fun getFriendRequests(userId: String): ResultWrap<List<FriendRequestDTO>> {
        return friendsApi.getFriendRequests(userId)
    }

    override suspend fun acceptFriendRequest(userId: String): ResultWrap<Unit> {
        return friendsApi.acceptFriendRequest(userId)
    }

    override suspend fun declineFriendRequest(userId: String): ResultWrap<Unit> {
        return friendsApi.declineFriendRequest(userId)
    }

}
