/*
 * Each Parent signs in on construction, reads its own id and stores a home address, so creating
 * one costs several server calls before any helper runs. addChild, askCare and befriend then act
 * through the app's API classes with this parent's client. askCare and befriend also use the other
 * parent's client, to read or answer on that parent's side.
 */
package com.norsatia

import android.content.Context
import com.google.gson.JsonObject
import com.norsatia.core.ResultWrap
import com.norsatia.data.model.Child
import com.norsatia.di.NetworkModule
import com.norsatia.models.SendCareRequestRequestData
import kotlinx.coroutines.runBlocking

/** A parent on the stub servers, set up through the app's own APIs (the activities jobs' tests start from these). */
class Parent(private val context: Context, val email: String) {
    val retrofit = TestBackend.signedIn(context, email)
    /**
     * getMe is expected to succeed. Any other result fails the cast, or the !!, and so fails the
     * construction.
     */
    val id: String = runBlocking { (TestBackend.userRepo(context, email).getMe() as ResultWrap.Success).data!!.user!!._id }

    init { // a home address, as registration asks for one
        val home = JsonObject().apply {
            addProperty("address", "1 Main St;Midtown, Springfield, IL, United States")
            add("coordinates", JsonObject().apply { addProperty("latitude", "39.78"); addProperty("longitude", "-89.65") })
        }
        runBlocking { NetworkModule.userApiNew(retrofit).sendUserInfo(home) }
    }

    fun addChild(name: String): String = runBlocking {
        val added = TestBackend.userRepo(context, email).addChild(Child().apply { setName(name); setBirthday("05/01/2020") })
        (added as ResultWrap.Success).data!!._id
    }

    /** Asks [helper] to mind [kids] tomorrow for an hour; returns the request's id. */
    fun askCare(helper: Parent, vararg kids: String): String = runBlocking {
        // The request covers tomorrow for one hour. For example, a clock at 1,000,000 s asks for
        // 1,086,400 to 1,090,000, with a 3600 s duration.
        val from = System.currentTimeMillis() / 1000 + 86400
        NetworkModule.careRequestsNewApi(retrofit).sendCareRequest(SendCareRequestRequestData(listOf(helper.id), kids.toList(), from, from + 3600, 3600))
        val inbox = NetworkModule.careRequestsNewApi(helper.retrofit).getIncomingCareRequests() as ResultWrap.Success
        // The id is read from the helper's inbox, taking its last entry; the answer to
        // sendCareRequest itself is not used.
        inbox.data!!.item.last().id
    }

    /** Both ask, as two parents do, and become friends. */
    fun befriend(other: Parent) = runBlocking {
        // Both ids are already loaded, because the constructor fetched them, so the two calls can
        // run one after the other.
        NetworkModule.friendsApiNew(retrofit).sendFriendRequest(other.id)
        NetworkModule.friendsApiNew(other.retrofit).acceptFriendRequest(id)
    }
}
