/*
 * Groups the two calendar permissions, read and write, so they are requested together.
 */
package com.norsatia.utils

import android.Manifest

object CalendarPermission : IPermissions {
    override val permissions: Array<String> = arrayOf(Manifest.permission.READ_CALENDAR,Manifest.permission.WRITE_CALENDAR)
}
