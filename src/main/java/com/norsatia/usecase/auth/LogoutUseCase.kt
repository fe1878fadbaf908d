/*
 * Two logout paths share one ending. The injected use case logs the analytics out and clears the
 * injected preferences and PreferencesRepository, then calls the top-level logout, which needs
 * only a Context. That function wipes stored data, signs out, resets the shared session in Data
 * and restarts at the launcher screen. signOutFromFirebase only signs out, leaving stored data and
 * the screens as they are.
 */
package com.norsatia.usecase.auth

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import com.firebase.ui.auth.AuthUI
import com.google.firebase.auth.FirebaseAuth
import com.norsatia.analytics.AppAnalytics
import com.norsatia.data.Data
import com.norsatia.data.repository.PreferencesRepository
import com.norsatia.helpers.StorageHelper
import com.norsatia.models.User
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Ends the session: analytics forget the user, every stored preference goes, Firebase signs out and
 * the app starts over at its launcher screen.
 */
class LogoutUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val analytics: AppAnalytics,
    private val preferences: SharedPreferences,
    private val prefRepo: PreferencesRepository,
) {
    operator fun invoke() {
        analytics.logout()
        preferences.edit().clear().apply()
        prefRepo.clear()
        logout(context)
    }

    fun signOutFromFirebase() {
        FirebaseAuth.getInstance().signOut()
        AuthUI.getInstance().signOut(context)
    }
}

/**
 * The logout for code that has no injected use case: clears the stored session, signs out of
 * Firebase and restarts at the launcher screen.
 */
fun logout(context: Context) {
    StorageHelper(context).removeAllPreferences()
    FirebaseAuth.getInstance().signOut()
    AuthUI.getInstance().signOut(context)
    // The shared session in Data goes back to empty users, no token and no pending sign-up, so
    // later reads see a signed-out state.
    Data.currentUser = User()
    Data.newUser = User()
    Data.authToken = null
    Data.needsSignUp = false
    // New task plus clear task leaves the launcher screen alone on the back stack; without a
    // launch intent nothing is started.
    context.packageManager.getLaunchIntentForPackage(context.packageName)?.let { intent ->
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(intent)
    }
}
