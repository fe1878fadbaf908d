/*
 * Gives a PermissionState that always reports the status passed in and ignores permission
 * requests.
 */
package com.norsatia.ui.onboarding

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.PermissionStatus

@OptIn(ExperimentalPermissionsApi::class)
class StubPermissionState(private val currentStatus: PermissionStatus) : PermissionState {
    override val permission = ""
    override val status get() = currentStatus
    /**
     * Requesting does nothing, so the status never changes.
     */
    override fun launchPermissionRequest() = Unit
}
