/*
 * Holds two drawable resource IDs whose @DrawableRes annotations let lint check callers.
 */
package com.jalrador.sdk2.inquiry.governmentid

import androidx.annotation.DrawableRes

internal data class OverlayAssets(
    @DrawableRes val hintAnimation: Int,
    @DrawableRes val guideDrawable: Int
)
