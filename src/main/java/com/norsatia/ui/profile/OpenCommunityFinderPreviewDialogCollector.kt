/*
 * Each emission reads Data.currentUser, derives the id verification and background check results
 * plus a formatted vetting date, and passes them to CommunityFinderUserDialogFragment, which is
 * shown on the activity's fragment manager. The emitted Unit carries no data, so every emission
 * reads the user anew.
 */
package com.norsatia.ui.profile

import com.norsatia.data.Data
import com.norsatia.helpers.isBackgroundCheckStatusSuccess
import com.norsatia.helpers.isIdVerificationStatusSuccess
import com.norsatia.models.asIUser
import com.norsatia.ui.base.AbsActivity
import com.norsatia.ui.commfinder.CommunityFinderUserDialogFragment
import com.norsatia.utils.DateUtil

import kotlinx.coroutines.flow.FlowCollector

/**
 * Builds the community finder card for the signed-in user from the current user data at the moment
 * of emission.
 */
internal class OpenCommunityFinderPreviewDialogCollector(private val activity: AbsActivity) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        val user = Data.currentUser.asIUser()
        val isIdVerificationSuccess = Data.currentUser.isIdVerificationStatusSuccess()
        val isBgCheckSuccess = Data.currentUser.isBackgroundCheckStatusSuccess()
        // Null when there is no id verification, no background check date, or the date fails to
        // parse.
        val isVetted = Data.currentUser.idVerification?.bgCheckDate?.let {
            // Reformats the stored timestamp for display, e.g. "2023-05-01T10:00:00.000" becomes
            // "05/01/2023".
            DateUtil.getDate(it, "yyyy-MM-dd'T'HH:mm:ss.SSS")?.let { DateUtil.getStringOf(it, "MM/dd/yyyy") }
        }
        // The background check result comes before the id verification result here, which is the
        // reverse of the order in which they are read above.
        val dialog = CommunityFinderUserDialogFragment.createInstance(
            user,
            isBgCheckSuccess,
            isIdVerificationSuccess,
            isVetted
        )
        dialog.show(activity.supportFragmentManager, "CommunityFinderUserDialogFragment")
    }
}
