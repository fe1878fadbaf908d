/*
 * Builds a SpannableString from a full text, coloring the first occurrence of a second text with a
 * color resource resolved through the given Context.
 */
package com.norsatia.ui.findcare.vm

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorRes
import com.norsatia.ui.base.TextValue

class RequestDescriptionSpannable(
    private val _text: TextValue,
    private val boldText: TextValue,
    @ColorRes private val color: Int
) {
    fun text(context: Context): SpannableString {
        val text = _text.getString(context)
        val boldTextString = boldText.getString(context)
        // The full text must contain boldTextString, or index is -1. For example, "Ann accepted"
        // with "accepted" gives index 4 and a span from 4 to 12.
        val index = text.indexOf(boldTextString)

        return SpannableString(text).apply {
            // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the colored span.
            setSpan(ForegroundColorSpan(context.getColor(color)), index, index + boldTextString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
