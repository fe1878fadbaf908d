/*
 * Backs the calendar capability: the suspend request asks for calendar read and write access
 * together, and the check goes to the shared Permissions helper.
 */
package com.norsatia.utils.ext

import android.Manifest
import android.content.Context
import com.norsatia.utils.Permissions
import com.gun0912.tedpermission.coroutine.TedPermission

object CalendarCapability : EventCapability(EventCapabilityInfo.CALENDAR) {

    /**
     * Suspends until the user answers, and is true only if both permissions are granted.
     */
    override suspend fun request(context: Context): Boolean =
        TedPermission.create()
            .setPermissions(
                Manifest.permission.READ_CALENDAR,
                Manifest.permission.WRITE_CALENDAR
            )
            .check()
            .isGranted

    override fun isEnabled(context: Context): Boolean =
        Permissions.isCalendarPermissionGranted(context)
}
