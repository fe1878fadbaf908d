/*
 * Implementers supply permissions. isGranted asks EasyPermissions whether every listed permission
 * is held.
 */
package com.norsatia.utils

import android.content.Context
import pub.devrel.easypermissions.EasyPermissions

interface IPermissions {

    fun isGranted(context: Context): Boolean = permissions.let { permissions ->
        EasyPermissions.hasPermissions(context, *permissions)
    }

    val permissions: Array<String>

}
