/*
 * Exposes the camera permission as a single-entry IPermissions set.
 */
package com.norsatia.utils

import android.Manifest

object CameraPermission : IPermissions {
    override val permissions: Array<String> = arrayOf(Manifest.permission.CAMERA)
}
