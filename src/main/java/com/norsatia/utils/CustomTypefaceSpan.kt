/*
 * Sets a chosen typeface on the paint for both drawing and measuring, so the measured text width
 * matches the drawn text. A null typeface clears the paint's typeface.
 */
package com.norsatia.utils

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class CustomTypefaceSpan(private val typeface: Typeface?) : MetricAffectingSpan() {
    override fun updateDrawState(paint: TextPaint) {
        paint.typeface = typeface
    }

    override fun updateMeasureState(paint: TextPaint) {
        paint.typeface = typeface
    }
}
