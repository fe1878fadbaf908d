// Stand-in for TedPermission's TedPermissionUtil (io.github.ParkSangGwon:tedpermission), because no
// registry serves TedPermission. Checks permissions through ContextCompat.checkSelfPermission.
package com.gun0912.tedpermission

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.gun0912.tedpermission.provider.TedPermissionProvider

object TedPermissionUtil {
    @JvmStatic
    fun isGranted(vararg permissions: String): Boolean = permissions.all {
        ContextCompat.checkSelfPermission(TedPermissionProvider.context, it) ==
            PackageManager.PERMISSION_GRANTED
    }
}
