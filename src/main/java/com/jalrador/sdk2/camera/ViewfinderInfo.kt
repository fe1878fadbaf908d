/*
 * Immutable pair of Rects, region and viewport, with value equality and copy.
 */
package com.jalrador.sdk2.camera

import android.graphics.Rect

internal data class ViewfinderInfo(val region: Rect, val viewport: Rect)
