/*
 * Time picker for the end time that passes the chosen hour and minute to the view model.
 */
package com.norsatia.ui.channel

import com.norsatia.utils.ui.MyTimePicker

import java.time.LocalTime
import java.util.Calendar
import java.util.Date

internal class TimeEndSelectedPicker(
    private val activity: CreateChannelPromotionEventActivity,
    date: Date,
): MyTimePicker(date) {

    override fun onTimeSelect(calendar: Calendar?) {
        // A null calendar returns early, so the view model is not called; seconds are dropped.
        val time = calendar?.run {
            LocalTime.of(
                get(Calendar.HOUR_OF_DAY),
                get(Calendar.MINUTE),
            )
        } ?: return
        activity.viewModel.onTimeEndSelected(time)
    }
}
