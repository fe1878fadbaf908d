// Stand-in for TedPermission's TedPermissionProvider (io.github.ParkSangGwon:tedpermission), because
// no registry serves TedPermission. Gives the running application's context.
package com.gun0912.tedpermission.provider

import android.app.Application
import android.content.Context

object TedPermissionProvider {
    val context: Context
        get() = Class.forName("android.app.ActivityThread")
            .getMethod("currentApplication")
            .invoke(null) as Application
}
