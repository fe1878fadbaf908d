/*
 * Notification capability: below Android 13 (TIRAMISU) posting notifications needs no runtime
 * permission, so both methods report it as enabled. From 13 on they request or check
 * POST_NOTIFICATIONS through TedPermission.
 */
package com.norsatia.utils.ext

import android.Manifest
import android.content.Context
import android.os.Build
import com.gun0912.tedpermission.TedPermissionUtil
import com.gun0912.tedpermission.coroutine.TedPermission

object NotificationCapability : EventCapability(EventCapabilityInfo.NOTIFICATIONS) {

    override suspend fun request(context: Context) =
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            true
        } else {
            TedPermission.create()
                .setPermissions(Manifest.permission.POST_NOTIFICATIONS)
                .checkGranted()
        }

    override fun isEnabled(context: Context): Boolean {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
            TedPermissionUtil.isGranted(Manifest.permission.POST_NOTIFICATIONS)
    }
}
