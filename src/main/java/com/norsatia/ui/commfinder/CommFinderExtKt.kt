/*
 * Turns a count of nearby parents into a localized message, either as a plain string or as a
 * SpannableString with the count part in a bold font. Both functions use the same bands: 0 gives
 * the empty-state text, 1 the singular text, anything above 100 a fixed over-100 text, and every
 * other value, including 2 to 100 and negatives, the plural text with the count formatted in.
 */
package com.norsatia.ui.commfinder

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import androidx.core.content.res.ResourcesCompat
import com.norsatia.R
import com.norsatia.utils.CustomTypefaceSpan

fun getParentsNearbyRawCoreText(context: Context, parentsCount: Int): String {
    return when {
        parentsCount == 0 -> {
            context.getString(R.string.Community_finder_parents_nearby_empty_state)
        }
        parentsCount == 1 -> {
            context.getString(R.string.Community_finder_parents_nearby_singular)
        }
        parentsCount > 100 -> {
            context.getString(R.string.Community_finder_parents_nearby_over_100)
        }
        else -> {
            context.getString(R.string.Community_finder_parents_nearby_plural, parentsCount)
        }
    }
}

fun getParentsNearbyText(context: Context, parentsCount: Int): SpannableString {
    // Each pair holds the full sentence and the substring to embolden; for 5 parents both plural
    // strings are formatted with 5, and the second is looked up inside the first.
    val (fullText, textToBold) = when {
        parentsCount == 0 -> {
            Pair<String, String>(
                context.getString(R.string.Community_finder_parents_nearby_empty_state),
                ""
            )
        }
        parentsCount == 1 -> {
            Pair<String, String>(
                context.getString(R.string.Community_finder_parents_nearby_singular),
                context.getString(R.string.Community_finder_parents_nearby_singular_number)
            )
        }
        parentsCount > 100 -> {
            Pair<String, String>(
                context.getString(R.string.Community_finder_parents_nearby_over_100),
                context.getString(R.string.Community_finder_parents_nearby_over_100_number)
            )
        }
        else -> {
            Pair<String, String>(
                context.getString(R.string.Community_finder_parents_nearby_plural, parentsCount),
                context.getString(R.string.Community_finder_parents_nearby_plural_number, parentsCount)
            )
        }
    }

    val sb = SpannableString(fullText)
    val begin = fullText.indexOf(textToBold)
    val end = begin + textToBold.length
    // If the bold substring does not occur in the full sentence, indexOf gives -1 and the text is
    // returned without any span.
    if (begin != -1) {
        val typefaceBold = ResourcesCompat.getFont(context, R.font.proxima_nova_soft_bold)
        sb.setSpan(CustomTypefaceSpan(typefaceBold), begin, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return sb
}
