/*
 * Date picker for the start date that turns the chosen day into a LocalDate and passes it to the
 * activity's view model.
 */
package com.norsatia.ui.channel

import com.norsatia.utils.ui.MyDatePicker

import java.time.LocalDate
import java.util.Calendar
import java.util.Date

internal class DateStartSelectedPicker(
    private val activity: CreateChannelPromotionEventActivity,
    date: Date,
): MyDatePicker(date) {

    override fun onDateSelect(calendar: Calendar) {
        // Calendar months start at zero, so March is 2 - 0 + 1 = 3 for LocalDate.
        val date = LocalDate.of(
            calendar[Calendar.YEAR],
            calendar[Calendar.MONTH] - Calendar.JANUARY + 1,
            calendar[Calendar.DAY_OF_MONTH],
        )
        activity.viewModel.onDateStartSelected(date)
    }
}
