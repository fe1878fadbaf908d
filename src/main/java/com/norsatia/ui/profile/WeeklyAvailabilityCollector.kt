package com.norsatia.ui.profile

import android.content.Intent

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult

import com.norsatia.ui.base.AbsActivity

import kotlinx.coroutines.flow.FlowCollector

/**
 * Opens the weekly availability screen through the supplied launcher, so its result returns to
 * whoever registered that launcher.
 */
private class WeeklyAvailabilityCollector(
    private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val activity: AbsActivity
) : FlowCollector<Pair<String, Boolean>> {
    override suspend fun emit(value: Pair<String, Boolean>) {
        // The pair is read as (current user id, whether this is the viewer's own profile).
        val (currentUserId, isOwnProfile) = value
        launcher.launch(
            WeeklyAvailabilityActivity.newIntent(
                context = activity,
                currentUserId = currentUserId,
                isOwnProfile = isOwnProfile
            )
        )
    }
}
