/*
 * Shows a picked date in a single-line, centered field that cannot be typed into, with a calendar
 * icon, and opens a date dialog when tapped. Callers register a callback with
 * setOnDateUpdateListener. A dialog pick goes through updateDate, which stores the date, renders
 * the text and retints the icon, and only then reaches the callback. updateDate can also be called
 * directly to preset or clear the date. The text is either a relative date from DateUtil or, once
 * setTimeFormat supplies a formatter, that formatter's output.
 */
package com.norsatia.widget

import android.content.Context
import android.content.res.ColorStateList
import android.text.InputType
import android.util.AttributeSet
import android.widget.EditText
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.widget.TextViewCompat
import com.norsatia.R
import com.norsatia.utils.DateUtil
import com.norsatia.utils.ui.MyDatePicker
import com.norsatia.utils.setSingleClickListener
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar

/**
 * The third argument is passed to EditText as the default style attribute and defaults to the
 * shared date/time style.
 */
class SelectDate @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleRes: Int = R.attr.defaultSelectDateTimeStyle) : EditText(context, attributeSet, defStyleRes) {

    private var selectedDate: LocalDate? = null
    private var dateFormat: DateTimeFormatter? = null
    /**
     * Both colors are resolved lazily on first use, which happens in the updateIconTint call in
     * init.
     */
    private val filledColor by lazy { context.getColor(R.color.primary) }
    private val emptyColor by lazy { context.getColor(R.color.text_secondary) }

    init {
        this.run {
            // TYPE_NULL stops the soft keyboard from editing the field, so its text changes only
            // through updateDate.
            inputType = InputType.TYPE_NULL
            setLines(1)
            setHint(R.string.Events_date_time_placeholder)
            importantForAutofill = IMPORTANT_FOR_AUTOFILL_NO
            textAlignment = TEXT_ALIGNMENT_CENTER
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                AppCompatResources.getDrawable(context, R.drawable.ic_calendar_small),
                null, null, null
            )
        }
        updateIconTint()
    }

    private fun updateIconTint() {
        // The icon is tinted text_secondary while the field is empty and primary once it shows
        // text.
        val color = if (text.isEmpty()) emptyColor else filledColor
        TextViewCompat.setCompoundDrawableTintList(this, ColorStateList.valueOf(color))
    }

    fun setOnDateUpdateListener(listener: (LocalDate) -> Unit) {
        // The picker is built once, starting from the date selected when the listener is set
        val picker = object : MyDatePicker(selectedDate) {
            override fun onDateSelect(calendar: Calendar) {
                // Converting the calendar's instant in the calendar's own zone gives the same day
                // that the picker's calendar holds.
                val date = LocalDateTime.ofInstant(calendar.toInstant(), calendar.timeZone.toZoneId()).toLocalDate()
                // The field is updated before the callback runs, so selectedDate and the text are
                // already current when the callback sees them.
                updateDate(date)
                listener(date)
            }
        }
        setSingleClickListener {
            picker.showDateDialog(context)
        }
    }

    /**
     * A null date clears the text, which returns the icon to its empty tint.
     */
    fun updateDate(date: LocalDate?) {
        selectedDate = date
        setText(
            if (date == null) {
                ""
            } else if (dateFormat == null) {
                DateUtil.getRelativeDate(date).getString(context)
            } else {
                date.format(dateFormat)
            }
        )
        updateIconTint()
    }

    /**
     * Only later updateDate calls use the new formatter, and text already shown is not
     * re-rendered. Passing null switches back to the relative form from DateUtil.
     */
    fun setTimeFormat(newDateFormat: DateTimeFormatter?) {
        dateFormat = newDateFormat
    }

}
