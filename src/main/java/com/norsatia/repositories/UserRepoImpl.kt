/*
 * Implements the user repository on top of a network API, a preferences store and the shared
 * in-memory current user held in Data. Most setting changes go through updateUserFields, which
 * sends a JSON patch, reloads the user by Data.currentUser._id, caches the reloaded copy in both
 * prefs and Data, and returns the response code for callers to interpret. The notification getters
 * read Data.currentUser directly, so they reflect whatever copy was cached last. getMe resolves
 * the current id with me() and then fetches the full record. sendJoinWaitListRequest wraps two
 * callback-style repositories in a single suspending call.
 */
package com.norsatia.repositories

import com.norsatia.analytics.AnalyticsEvent
import com.norsatia.analytics.AppAnalytics
import com.norsatia.api.ApiCallBack
import com.norsatia.api.impls.MeUserResponse
import com.norsatia.api.impls.UserResponse
import com.norsatia.api.impls.UsersNewApi
import com.norsatia.core.ResultWrap
import com.norsatia.data.Data
import com.norsatia.data.model.Child
import com.norsatia.data.storage.SharedPrefsImpl
import com.norsatia.models.Responses.FriendsResponse
import com.norsatia.models.User
import com.google.gson.JsonObject
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import timber.log.Timber

class UserRepoImpl @Inject constructor(
        private val usersNewApi: UsersNewApi,
        private val sharedPrefsImpl: SharedPrefsImpl,
        private val appAnalytics: AppAnalytics
) : UserRepo {

    override suspend fun refreshUser() {
        getMe()
    }

    /**
     * Returns enabled only for a 2xx code. Any other code returns null, including the 400 that
     * updateUserFields produces when the send or the reload fails. Analytics is logged only on
     * success.
     */
    override suspend fun updateUserCommunityFinderStatus(enabled: Boolean): Boolean? =
        when (updateUserFields(mapOf("isDiscoverable" to enabled))) {
            in 200..299 -> {
                appAnalytics.logEvent(AnalyticsEvent.CommunityFinderToggle(enabled))
                enabled
            }
            else -> null
        }

    override suspend fun updateUserNotificationOnNewMembersNearby(enabled: Boolean): Boolean? =
        when (updateUserFields(mapOf("notifyJoinNearby" to enabled))) {
            in 200..299 -> enabled
            else -> null
        }

    /**
     * The response code is discarded, so this returns Unit whatever the outcome.
     */
    override suspend fun updateMarketingStatus(enabled: Boolean): Unit {
        updateUserFields(mapOf("wantsMarketing" to enabled))
    }

    /**
     * Returns the raw code so the caller can tell a 2xx from the 400 used for a failed send or
     * reload.
     */
    override suspend fun updateUserEmail(newEmail: String): Int =
        updateUserFields(mapOf("email" to newEmail))

    override suspend fun updateUserAbout(about: String): Unit {
        updateUserFields(mapOf("bio" to about))
    }

    override suspend fun updateUserHouseholdInfo(household: String): Unit {
        updateUserFields(mapOf("household" to household))
    }

    /**
     * Sends a User whose only set field is events, straight to the API. There is no reload step,
     * so Data.currentUser and prefs are not refreshed here.
     */
    override suspend fun updateUserCalendarEvents(events: List<CalendarEvent>): ResultWrap<Unit> {
        val user = User()
        user.events = events

        return usersNewApi.sendUserInfo(user)
    }

    /**
     * A null flag on the cached user reads as false.
     */
    override suspend fun isSmsNotificationsAllowed(): Boolean =
            Data.currentUser.optInSMS ?: false

    override suspend fun isOccasionalEmailNotificationsAllowed(): Boolean =
            Data.currentUser.wantsMarketing ?: false

    override suspend fun isEmailNotificationsAllowed(): Boolean =
            Data.currentUser.optInEmail ?: false

    override suspend fun getUser(userId: String): ResultWrap<UserResponse> =
            usersNewApi.getUser(userId)

    /**
     * Makes two calls: me() supplies the id, then getUser fetches the full record. Returns null
     * when me() yields no value or no id. The user is cached only when the second response code is
     * 2xx.
     */
    override suspend fun getMe(): ResultWrap<UserResponse>? = getMeAsInternal().get()?.user?._id?.let {
        usersNewApi.getUser(it).also { wrap ->
            wrap.get()?.let { userResponse ->
                if (userResponse.code in 200..299) {
                    userResponse.user?.let {
                        sharedPrefsImpl.saveCurrentUser(it)
                        Data.currentUser = it
                    }
                }
            }
        }
    }

    /**
     * The flag is flipped on the cached user before the request, so the returned value does not
     * depend on the request outcome. On a successful reload, updateUserFields then replaces the
     * whole cached user with the server copy. Example: optInSMS null reads as false, so newStatus
     * is true.
     */
    override suspend fun toggleSmsNotifications(): Boolean {
        val status = Data.currentUser.optInSMS ?: false
        val newStatus = !status
        Data.currentUser.optInSMS = newStatus
        updateUserFields(mapOf("optInSMS" to newStatus))

        return newStatus
    }

    /**
     * Unlike the other toggles, this leaves the cached flag alone and relies on the reload inside
     * updateMarketingStatus to change it.
     */
    override suspend fun toggleOccasionalEmailNotifications(): Boolean {
        val status = Data.currentUser.wantsMarketing ?: false
        val newStatus = !status
        updateMarketingStatus(newStatus)

        return newStatus
    }

    override suspend fun toggleEmailNotifications(): Boolean {
        val status = Data.currentUser.optInEmail ?: false
        val newStatus = !status
        Data.currentUser.optInEmail = newStatus
        updateUserFields(mapOf("optInEmail" to newStatus))

        return newStatus
    }

    override suspend fun reportUser(userId: String): ResultWrap<Unit> = usersNewApi.reportUser(userId)

    override suspend fun blockUser(userId: String): ResultWrap<Unit> = usersNewApi.blockUser(userId)

    override suspend fun unblockUser(userId: String): ResultWrap<Unit> = usersNewApi.unblockUser(userId)

    // Sends the fields, then reloads and caches the current user; returns the response code (400 on failure).
    private suspend fun updateUserFields(fields: Map<String, Any>): Int =
        withContext(Dispatchers.IO) {

            // Runs on the IO dispatcher, so callers may invoke it from any context.
            val result = usersNewApi.sendUserInfo(getUserFieldsParams(fields))

            // A send with no value counts as failure: the error is logged and 400 is returned, and
            // no reload is attempted.
            result.get() ?: run {
                Timber.e(result.error)
                return@withContext 400
            }

            // The reload uses the cached user's id, so Data.currentUser must already hold a valid
            // _id.
            val userResult = usersNewApi.getUser(Data.currentUser._id)
            val userResponse = userResult.get() ?: run {
                Timber.e(userResult.error)
                return@withContext 400
            }

            // For 3xx and 4xx codes the message is logged and the cache stays as it was. For any
            // other code, 5xx included, the returned user is stored if present. Example: 404 is
            // logged and returned, so updateUserCommunityFinderStatus yields null.
            when(userResponse.code) {
                in 300..499 -> Timber.e(userResponse.message)
                else -> {
                    userResponse.user?.let {
                        sharedPrefsImpl.saveCurrentUser(it)
                        Data.currentUser = it
                    }
                }
            }

            userResponse.code

        }

    /**
     * Only String, Number and Boolean values are written, and any other type is skipped. A map
     * holding only such values produces an empty object.
     */
    private fun getUserFieldsParams(fields: Map<String, Any>): JsonObject {
        val json = JsonObject()

        for (field in fields) {
            when (val value = field.value) {
                is String -> json.addProperty(field.key, value)
                is Number -> json.addProperty(field.key, value)
                is Boolean -> json.addProperty(field.key, value)
            }
        }

        return json
    }

    /**
     * Each callback path resumes the continuation exactly once. The friends response itself is
     * ignored; its success only triggers the message.
     */
    override suspend fun sendJoinWaitListRequest(): ResultWrap<Unit> = suspendCoroutine { cont ->
        FriendsRepository.getInstance().getFriends(Data.currentUser._id, object : ApiCallBack<FriendsResponse>() {
            override fun onSuccess(response: FriendsResponse) {
                // The message goes to the first entry of Data.authorities. A null or empty list
                // fails without sending anything.
                if (Data.authorities != null && (Data.authorities?.size ?: 0) > 0) {
                    messagesRepository.getInstance().sendTextToUser(Data.authorities?.first()?.get_id(), "From the Onboarding Waiting List. I wish to join the waiting list", object : ApiCallBack<String>() {
                        override fun onSuccess(response: String) {
                            cont.resume(ResultWrap.Success(Unit))
                        }

                        override fun onFailure(message: String) {
                            super.onFailure(message)
                            cont.resume(ResultWrap.Failure(IllegalStateException(message)))
                        }

                        override fun onFailure(code: Int) {
                            super.onFailure(code)
                            cont.resume(ResultWrap.Failure(IllegalStateException(code.toString())))
                        }

                    })
                } else cont.resume(ResultWrap.Failure(IllegalStateException("No authority to message")))
            }

            // A friends failure resumes with an exception that carries no message.
            override fun onFailure(message: String) {
                super.onFailure(message)
                cont.resume(ResultWrap.Failure(IllegalStateException()))
            }
        }, 0, 1)
    }

    /**
     * Success and Loading both unwrap the child with !!, so they need non-null data. Error is
     * passed through unchanged.
     */
    override suspend fun addChild(child: Child): ResultWrap<Child> {
        val result = usersNewApi.addChild(child)

        return when(result) {
            is ResultWrap.Success -> {
                ResultWrap.Success(result.data!!.child)
            }
            is ResultWrap.Error -> result
            is ResultWrap.Loading -> {
                ResultWrap.Loading(result.data!!.child)
            }
        }
    }

    override suspend fun removeChild(childId: String): ResultWrap<Unit> = usersNewApi.removeChild(childId)

    override suspend fun editChild(child: Child): ResultWrap<Unit> = usersNewApi.editChild(child._id, child)

    override suspend fun deleteUser(): ResultWrap<Unit> = usersNewApi.deleteAccount()

    /**
     * Goes through updateUserFields, so the cached user is refreshed. The code it returns is
     * ignored.
     */
    override suspend fun setUserTutorialShown(isShown: Boolean) {
        updateUserFields(mapOf("isTutorialShown" to isShown))
    }

    /**
     * Used only by getMe to obtain the current user's id.
     */
    private suspend fun getMeAsInternal(): ResultWrap<MeUserResponse> = usersNewApi.me()
}
