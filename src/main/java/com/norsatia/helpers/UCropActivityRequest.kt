/*
 * Crop screen input: the source image and whether to force a 1:1 crop.
 */
package com.norsatia.helpers

import android.net.Uri

data class UCropActivityRequest(
    val imageUri : Uri,
    val requireSquareAR: Boolean,
)
