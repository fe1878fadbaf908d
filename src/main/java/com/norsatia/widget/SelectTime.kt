/*
 * Shows a picked time in a single-line, centered field that cannot be typed into, with a clock
 * icon, and opens a time dialog on tap. setOnTimeUpdateListener wires up the tap. A pick flows
 * through updateTime, which stores the time, renders it with DateUtil.mapTime and retints the icon
 * before the caller's callback runs. updateTime can also preset or clear the value directly.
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
import com.norsatia.utils.ui.MyTimePicker
import com.norsatia.utils.setSingleClickListener
import java.time.LocalDateTime
import java.time.LocalTime
import java.util.Calendar

class SelectTime @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleRes: Int = R.attr.defaultSelectDateTimeStyle) : EditText(context, attributeSet, defStyleRes) {

    private var selectedTime: LocalTime? = null
    private val filledColor by lazy { context.getColor(R.color.primary) }
    private val emptyColor by lazy { context.getColor(R.color.text_secondary) }

    init {
        this.run {
            // TYPE_NULL stops the soft keyboard from editing the field, so its text changes only
            // through updateTime.
            inputType = InputType.TYPE_NULL
            setLines(1)
            importantForAutofill = IMPORTANT_FOR_AUTOFILL_NO
            textAlignment = TEXT_ALIGNMENT_CENTER
            setHint(R.string.Filter_choose_time_placeholder)
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                AppCompatResources.getDrawable(context, R.drawable.ic_clock_1_small),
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

    fun setOnTimeUpdateListener(listener: (LocalTime) -> Unit) {
        // A new picker is built on every tap, so each dialog opens at whatever selectedTime holds
        // at that moment, including a value set through updateTime.
        setSingleClickListener {
            val picker = object : MyTimePicker(selectedTime) {
                override fun onTimeSelect(calendar: Calendar?) {
                    // The time of day is read in the calendar's own zone, so it matches the fields
                    // the picker set.
                    val time = LocalDateTime.ofInstant(calendar?.toInstant(), calendar?.timeZone?.toZoneId()).toLocalTime()
                    // The field is updated before the callback runs, so selectedTime and the text
                    // are already current inside it.
                    updateTime(time)
                    listener(time)
                }
            }
            picker.showTimeDialog(context)
        }
    }

    fun updateTime(time: LocalTime?) {
        selectedTime = time
        // A null time clears the field, and the icon returns to its empty tint.
        setText(time?.let { DateUtil.mapTime(it) } ?: "")
        updateIconTint()
    }

}
