/*
 * Turns each emitted pair into an intent for WeeklyAvailabilityActivity, built from the held
 * activity, and launches it through the held launcher. The collector keeps both references for as
 * long as it lives.
 */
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
internal class NavigateToEditAvailabilitiesCollector(
    private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val activity: AbsActivity
) : FlowCollector<Pair<String, Boolean>> {
    override suspend fun emit(value: Pair<String, Boolean>) {
        // The pair is read as (user id, whether that user is a child).
        val (userId, isChild) = value
        // Every emission starts another launch, so a duplicate pair opens the screen again.
        launcher.launch(
            WeeklyAvailabilityActivity.newIntent(
                activity,
                userId,
                isChild
            )
        )
    }
}
