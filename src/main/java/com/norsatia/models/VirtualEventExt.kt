/*
 * Extension members on VirtualEvent derive host labels, host type flags and recurrence text from
 * its fields and the signed-in user. Host labels check for a missing creator first, then whether
 * Data.currentUser created the event. Recurrence treats the interval as a day count and shows
 * multiples of seven as weeks.
 */
package com.norsatia.models

import android.content.Context
import com.norsatia.R
import com.norsatia.data.Data
import com.norsatia.ui.base.TextValue
import com.norsatia.utils.DateUtil
import java.util.Date

val VirtualEvent.isHostedByMe: Boolean
    get() = createdBy != null && createdBy!!._id == Data.currentUser._id

fun VirtualEvent.getHostName(context: Context): String? =
    when {
        // A null creator is shown as a deleted user, which also keeps the later !! from throwing.
        createdBy == null -> context.getString(R.string.Deleted_user)
        isHostedByMe -> context.getString(R.string.You)
        else -> createdBy!!.name
    }

val VirtualEvent.hostNameTextValue: TextValue
    get() = when {
        createdBy == null -> TextValue(R.string.Deleted_user)
        isHostedByMe -> TextValue(R.string.You)
        else -> TextValue(createdBy!!.name)
    }

fun VirtualEvent.getRecurrenceString(context: Context) : String? {
    val day = recurrence.interval
    return if (day > 0) {
        val currentDate: Date = startAt
        when {
            day == 7 -> {
                context.getString(R.string.Event_recurrency_weekly, DateUtil.getStringOf(currentDate, "EEE"))
            }
            // Reached only for multiples of 7 other than 7 itself; for example, 14 passes 2 and
            // startAt's short weekday.
            day % 7 == 0 -> {
                context.getString(R.string.Event_recurrency_multi_weekly, day / 7, DateUtil.getStringOf(currentDate, "EEE"))
            }
            day == 1 -> {
                context.getString(R.string.Event_recurrency_weekly, context.getString(R.string.Time_day))
            }
            else -> {
                context.getString(R.string.Event_recurrency_daily, day)
            }
        }
    } else null
}

fun Int.formatEventRecurrence(): TextValue? {
    if (this > 0) {
        val dayCount = this
        var timeCount = dayCount
        var timeUnitString = R.string.Time_days
        // Example: 14 becomes 2 with Time_weeks, 7 becomes 1 with Time_week, 1 uses Time_day, and
        // 10 stays 10 with Time_days.
        if (timeCount % 7 == 0) {
            timeCount /= 7
            timeUnitString =
                if (timeCount != 1) R.string.Time_weeks else R.string.Time_week
        } else if (timeCount == 1) {
            timeUnitString = R.string.Time_day
        }
        val timeText = TextValue(timeUnitString)
        return TextValue(R.string.Time_repeats_every, timeCount, timeText)
    }
    return null
}

val VirtualEvent.isHostedByGroup: Boolean
    get() = eventType == "HOSTED_BY_GROUP" && !isHostedByHub

val VirtualEvent.isHostedByChannel: Boolean
    get() = eventType == "HOSTED_BY_CHANNEL"

val VirtualEvent.isHostedByHub: Boolean
    get() = group?.type == "HUB"
