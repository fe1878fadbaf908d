package com.norsatia.utils.ui

import android.app.DatePickerDialog
import android.content.Context
import com.norsatia.utils.ext.toCalendar
import java.time.LocalDate
import java.util.Calendar
import java.util.Date

/**
 * Base class for a date dialog. It holds a Calendar seeded by the constructor, shows a
 * DatePickerDialog at that date within optional bounds, writes the picked day back into the same
 * Calendar and hands it to onDateSelect. Subclasses supply onDateSelect and may override
 * onDismissed.
 */
abstract class MyDatePicker {
    private var calendar: Calendar = Calendar.getInstance()
    private var minDate: Date? = null
    private var maxDate: Date? = null

    /**
     * A null date starts at tomorrow; this form sets no bounds.
     */
    constructor(date: LocalDate?) {
        if (date == null) {
            calendar = Calendar.getInstance().apply {
                add(Calendar.DAY_OF_YEAR, 1)
            }
        } else {
            calendar = date.toCalendar()
        }
    }

    constructor(date: Date?, minDate: Date? = null, maxDate: Date? = null) {
        // A null or epoch-zero Date also starts at tomorrow, counted from now.
        if (date == null || date.time == 0L) {
            calendar.add(Calendar.DAY_OF_YEAR, 1)
        } else {
            calendar.time = date
        }

        this.minDate = minDate
        this.maxDate = maxDate
    }

    protected abstract fun onDateSelect(calendar: Calendar)

    protected open fun onDismissed() {}

    fun showDateDialog(context: Context) {
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH]
        val day = calendar[Calendar.DAY_OF_MONTH]


        DatePickerDialog(
            context,
            { _, y, m, d ->
                calendar[Calendar.YEAR] = y
                calendar[Calendar.MONTH] = m
                calendar[Calendar.DAY_OF_MONTH] = d
                // The same Calendar is passed on every selection, so a kept reference changes with
                // later picks.
                onDateSelect(calendar)
            },
            year, month, day
        ).apply {
            setOnDismissListener {
                onDismissed()
            }

            // Bounds are epoch milliseconds and are applied before show().
            minDate?.let {
                datePicker.minDate = it.time
            }

            maxDate?.let {
                datePicker.maxDate = it.time
            }
            show()
        }
    }
}
