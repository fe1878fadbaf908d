// Stand-in for TedPermission's coroutine API (io.github.ParkSangGwon:tedpermission-coroutine),
// because no registry serves TedPermission. Permissions already granted answer at once; the others
// are asked for through PermissionRequestActivity.
package com.gun0912.tedpermission.coroutine

import com.gun0912.tedpermission.PermissionRequestActivity
import com.gun0912.tedpermission.TedPermissionResult
import com.gun0912.tedpermission.TedPermissionUtil
import com.gun0912.tedpermission.provider.TedPermissionProvider

object TedPermission {
    @JvmStatic
    fun create(): Builder = Builder()

    class Builder internal constructor() {
        private var permissions: List<String> = emptyList()

        fun setPermissions(vararg permissions: String): Builder = apply {
            this.permissions = permissions.toList()
        }

        suspend fun check(): TedPermissionResult {
            val missing = permissions.filterNot { TedPermissionUtil.isGranted(it) }
            if (missing.isEmpty()) return TedPermissionResult(emptyList())
            return TedPermissionResult(
                PermissionRequestActivity.request(TedPermissionProvider.context, missing)
            )
        }

        suspend fun checkGranted(): Boolean = check().isGranted
    }
}
