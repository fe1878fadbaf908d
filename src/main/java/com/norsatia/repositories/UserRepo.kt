/*
 * Defines the contract for reading and changing users: profile fields, notification preferences,
 * email, tutorial state, blocking and reporting, children and calendar events. Results come back
 * in mixed forms: some methods return ResultWrap, some return a plain Boolean or Int, and some
 * return nothing. getMe returns a nullable ResultWrap, so callers must handle both null and
 * Failure.
 */
package com.norsatia.repositories

import com.norsatia.api.impls.UserResponse
import com.norsatia.core.ResultWrap
import com.norsatia.data.model.Child

interface UserRepo {
    suspend fun getUser(userId: String): ResultWrap<UserResponse>
    suspend fun getMe(): ResultWrap<UserResponse>?
    suspend fun refreshUser()
    suspend fun updateUserHouseholdInfo(household: String)
    suspend fun updateMarketingStatus(enabled: Boolean)
    suspend fun updateUserAbout(about: String)
    /**
     * The Boolean? result lets an implementation return null as a separate outcome from true or
     * false.
     */
    suspend fun updateUserCommunityFinderStatus(enabled: Boolean): Boolean?
    suspend fun updateUserNotificationOnNewMembersNearby(enabled: Boolean): Boolean?
    suspend fun isEmailNotificationsAllowed(): Boolean
    suspend fun isSmsNotificationsAllowed(): Boolean
    suspend fun isOccasionalEmailNotificationsAllowed(): Boolean
    /**
     * Toggles take no target value, so the returned Boolean is the only result a caller gets back.
     */
    suspend fun toggleEmailNotifications(): Boolean
    suspend fun toggleOccasionalEmailNotifications(): Boolean
    suspend fun toggleSmsNotifications(): Boolean
    suspend fun updateUserEmail(newEmail: String): Int
    suspend fun setUserTutorialShown(isShown: Boolean)
    suspend fun deleteUser(): ResultWrap<Unit>
    suspend fun blockUser(userId: String): ResultWrap<Unit>
    suspend fun unblockUser(userId: String): ResultWrap<Unit>
    suspend fun reportUser(userId: String): ResultWrap<Unit>
    suspend fun sendJoinWaitListRequest(): ResultWrap<Unit>

    suspend fun editChild(child: Child): ResultWrap<Unit>
    /**
     * Unlike editChild, addChild returns a Child, so the caller receives the stored child rather
     * than only a status.
     */
    suspend fun addChild(child: Child): ResultWrap<Child>
    suspend fun removeChild(childId: String): ResultWrap<Unit>
    suspend fun updateUserCalendarEvents(events: List<CalendarEvent>): ResultWrap<Unit>
}
