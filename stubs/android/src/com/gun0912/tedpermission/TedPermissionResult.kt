// Stand-in for TedPermission's TedPermissionResult (io.github.ParkSangGwon:tedpermission), because
// no registry serves TedPermission. The outcome of one permission request.
package com.gun0912.tedpermission

class TedPermissionResult(private val deniedPermissions: List<String>) {
    val isGranted: Boolean
        get() = deniedPermissions.isEmpty()
}
