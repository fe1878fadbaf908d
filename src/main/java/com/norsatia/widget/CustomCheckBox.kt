package com.norsatia.widget

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.CharacterStyle
import android.util.AttributeSet
import android.util.Pair
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.util.component1
import androidx.core.util.component2
import com.norsatia.R

/**
 * Custom checkbox with the following tweaks:
 * (1) Allow [setChecked] to programmatically specify the checked state.
 */
class CustomCheckBox @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : AppCompatCheckBox(context, attributeSet) {

    /**
     * Whether checked state can be toggled through manual clicking
     */
    private var isTogglingEnabled: Boolean = true

    /**
     * Colour comes from a state list, so it can follow the checked and enabled states.
     */
    init {
        setTextColor(resources.getColorStateList(R.color.text_checkbox, null))
    }

    /**
     * Updates the checkbox title. Supports styling for multiple titles through [CharacterStyle]
     */
    fun setTitles(vararg titles: Pair<String, CharacterStyle>) {
        // Only the first component of each pair becomes text; the style is applied separately
        // below.
        val textToSet = SpannableString(
            titles.joinToString(
                separator = "\n",
                transform = { (title) -> title }
            )
        )
        // Each title after the first starts one character later than the previous end, skipping
        // the newline separator: titles "ab" and "cde" span 0..2 and 3..6.
        var startIndex = 0
        titles.forEach { (title, span) ->
            textToSet.setSpan(
                span,
                startIndex,
                startIndex + title.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            startIndex += title.length + 1
        }
        text = textToSet
    }

    /**
     * Override [toggle], originally used for manually triggering the checked state.
     * When toggling is disabled, the checked state is kept as it is and can only
     * be modified by calling [setChecked].
     */
    override fun toggle() {
        // When toggling is disabled, clicks reassign the current value, so the state stays
        // unchanged.
        isChecked = if (isTogglingEnabled) !isChecked else isChecked
    }

    fun setTogglingEnabled(isTogglingEnabled: Boolean) {
        this.isTogglingEnabled = isTogglingEnabled
    }
}
