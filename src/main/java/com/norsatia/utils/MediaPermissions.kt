/*
 * Supplies the media read permissions to request: image and video permissions on Android 13 and
 * later, and the single legacy storage permission before that.
 */
package com.norsatia.utils

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.READ_MEDIA_IMAGES
import android.Manifest.permission.READ_MEDIA_VIDEO
import android.os.Build
import androidx.annotation.RequiresApi

object MediaPermissions : IPermissions {

    private val LEGACY_STORAGE_PERMISSIONS: Array<String> = arrayOf(READ_EXTERNAL_STORAGE)

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    private val A13_STORAGE_PERMISSIONS: Array<String> = arrayOf(READ_MEDIA_IMAGES, READ_MEDIA_VIDEO)

    /**
     * Chosen once, when the object is first initialised.
     */
    override val permissions: Array<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) A13_STORAGE_PERMISSIONS else LEGACY_STORAGE_PERMISSIONS
}
