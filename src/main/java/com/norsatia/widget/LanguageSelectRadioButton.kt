/*
 * Provides a radio button whose label can hold several lines, each styled by its own span. It
 * shows a check icon at the end, tinted with the primary color when checked and transparent
 * otherwise. setTitles builds the text, and setChecked redraws the end drawable on every call.
 */
package com.norsatia.widget

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.MetricAffectingSpan
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.ContextCompat
import com.norsatia.R
import kotlin.Pair

/**
 * Enhanced radiobutton class that allows for [setTitles] to include multiple
 * titles with different styles for each [Spanned].
 */
class LanguageSelectRadioButton @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    @AttrRes defStyleRes: Int = android.R.attr.radioButtonStyle,
) : AppCompatRadioButton(context, attributeSet, defStyleRes) {

    fun setTitles(vararg titles: Pair<String, MetricAffectingSpan>) {
        val textToSet = SpannableString(
            titles.joinToString(
                separator = "\n",
                transform = { (title) -> title }
            )
        )
        var startIndex = 0
        titles.forEach { (title, span) ->
            textToSet.setSpan(
                span,
                startIndex,
                startIndex + title.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Skips past the title plus the newline separator: titles "ab" and "cde" get spans 0–2
            // and 3–6.
            startIndex += title.length + 1
        }
        text = textToSet
    }

    /**
     * set compound drawables on the selected state
     */
    override fun setChecked(checked: Boolean) {
        super.setChecked(checked)
        // mutate() gives this drawable its own state, so tinting it does not change other
        // drawables loaded from the same resource.
        val endDrawable = ContextCompat.getDrawable(context, R.drawable.ic_check_small)?.mutate()
        endDrawable?.setTint(
            ContextCompat.getColor(
                context,
                if (this.isChecked) R.color.primary else android.R.color.transparent
            )
        )
        setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, endDrawable, null)
    }
}
