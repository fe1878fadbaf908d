/*
 * Shared analyzer constants: one inset value and a preferred image size for each analysis kind.
 */
package com.jalrador.sdk2.camera.analyzers

import android.util.Size

internal const val IMAGE_FEATURE_CUTOFF_CHECK_INSET = 1

internal val SIZE_1080 = Size(1080, 1080)
internal val SIZE_1440 = Size(1440, 1440)
internal val SIZE_480_360 = Size(480, 360)

internal val OCR_PREFERRED_IMAGE_SIZE = SIZE_1440
internal val MRZ_PREFERRED_IMAGE_SIZE = SIZE_1080
/**
 * This aliases the OCR size, so changing OCR_PREFERRED_IMAGE_SIZE also changes the PDF 417 size.
 */
internal val PDF_417_PREFERRED_IMAGE_SIZE = OCR_PREFERRED_IMAGE_SIZE
internal val FACE_PREFERRED_IMAGE_SIZE = SIZE_480_360
