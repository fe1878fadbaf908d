/*
 * Asks Google Play whether a newer build exists, publishes the answer through a StateFlow, and
 * launches Play's immediate update flow when that is allowed. init must be called first: it
 * creates the manager that later steps reach through null-safe calls. The answer arrives
 * asynchronously, so the flag stays false until the success listener runs.
 */
package com.norsatia.app_update

import android.content.IntentSender
import androidx.appcompat.app.AppCompatActivity
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

object CarefullyAppUpdateManager {

    /**
     * Backing flow; only this object writes it, and it starts false.
     */
    private val _isUpdateAvailableFlow = MutableStateFlow(false)
    val isUpdateAvailableFlow: StateFlow<Boolean> = _isUpdateAvailableFlow.asStateFlow()

    private var updateManager: AppUpdateManager? = null

    /**
     * Calling init again replaces the manager and repeats the check, which may start the update
     * flow again.
     */
    fun init(context: AppCompatActivity) {
        updateManager = AppUpdateManagerFactory.create(context)

        setupUpdates(context)
    }


    private fun setupUpdates(context: AppCompatActivity) {
        updateManager?.appUpdateInfo?.addOnSuccessListener { appUpdateInfo ->
            when (appUpdateInfo.updateAvailability()) {
                UpdateAvailability.UNKNOWN,
                UpdateAvailability.UPDATE_NOT_AVAILABLE -> {
                    _isUpdateAvailableFlow.value = false
                }

                // Resume an update that is already running
                UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS -> {
                    _isUpdateAvailableFlow.value = true
                    startUpdateFlow(context, appUpdateInfo)
                }

                UpdateAvailability.UPDATE_AVAILABLE -> {
                    _isUpdateAvailableFlow.value = true
                    // An available update still sets the flag even when immediate updates are not
                    // allowed, so observers can show it while no flow starts.
                    if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                        startUpdateFlow(context, appUpdateInfo)
                    }
                }
            }
        }
    }

    private fun startUpdateFlow(
        context: AppCompatActivity,
        appUpdateInfo: AppUpdateInfo
    ) {
        try {
            updateManager?.startUpdateFlow(
                appUpdateInfo,
                context,
                AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build()
            )
        } catch (_: IntentSender.SendIntentException) {
            //Ignore this for now
        }
    }
}
