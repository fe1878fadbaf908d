/*
 * Fills a container of weekday rows from a week of availability entries. Each child row has its
 * weekday name and either a time range or an unavailable label.
 */
package com.norsatia.utils

import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.norsatia.R
import com.norsatia.data.model.Availability

/**
 * Both the weekday name list and weeklyAvailability need at least childCount entries, or the
 * indexing throws. Each child must contain both the weekday_name and week_availability views.
 */
fun ViewGroup.attachAvailabilityDetails(weeklyAvailability: List<Availability>) {
    val weekdayNames = UtilityHelper.getWeekdayNames(context)
    // Row i shows availability entry i + 1; the last row wraps around to entry 0
    var availabilityIndex = 1
    for (index in 0 until childCount) {
        getChildAt(index).findViewById<TextView>(R.id.weekday_name).run {
            text = weekdayNames[index]
            // For example, with 7 rows, rows 0 to 5 read entries 1 to 6 and row 6 reads entry 0.
            // The increment at the end of the loop then has no further effect.
            if (index == this@attachAvailabilityDetails.childCount - 1) availabilityIndex = 0
            val availability = weeklyAvailability[availabilityIndex]
            // All-day entries leave week_availability exactly as the layout or an earlier binding
            // left it.
            if (!availability.allday) {
                val textView = getChildAt(index).findViewById<TextView>(R.id.week_availability)
                // An epoch timestamp or an empty from string marks the day unavailable. Both the
                // value and the weekday name (the receiver of run) turn gray.
                if (availability.from == "1970-01-01T00:00:00Z" || availability.from.isEmpty()) {
                    val gray = ContextCompat.getColor(this@attachAvailabilityDetails.context, R.color.text_secondary)
                    textView.setText(R.string.Availability_unavailable)
                    textView.setTextColor(gray)
                    setTextColor(gray)
                } else {
                    // Parses from and to with the same pattern, formats each as "h:mm a", passes
                    // each through roundOffTime and joins them with a hyphen.
                    textView.text = "${
                        UtilityHelper.roundOffTime(
                            DateUtil.getStringOf(
                                DateUtil.getDate(availability.from, "yyyy-MM-dd'T'HH:mm:ss.SSSZ"),
                                "h:mm a"
                            )
                        )
                    }-${
                        UtilityHelper.roundOffTime(
                            DateUtil.getStringOf(
                                DateUtil.getDate(availability.to, "yyyy-MM-dd'T'HH:mm:ss.SSSZ"),
                                "h:mm a"
                            )
                        )
                    }"
                }
            } else Unit
        }
        availabilityIndex++
    }
}
