/*
 * Expands the current user's weekly availability into one entry per day for the next 60 days,
 * starting today, and emits the whole list once to the collector. Each day takes the weekly entry
 * for its weekday. It keeps that entry's time of day but moves it onto the target date, then
 * writes it back as a string in the same pattern it was parsed with. One calendar, advanced a day
 * per loop pass, supplies the dates, so entries come out in date order.
 */
package com.norsatia.ui.playdates.scheduled

import com.norsatia.data.Data
import com.norsatia.data.model.Availability
import com.norsatia.utils.DateUtil
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.flow.FlowCollector

class AvailabilitiesEmitter(internal val collector: FlowCollector<List<Availability>>) {

    internal suspend fun emitAvailabilities() {
        val availabilities = kotlin.collections.mutableListOf<Availability>()
        val totalDays = 60
        // This list is indexed modulo 7 below, so it needs at least seven entries, and index 0 is
        // read as Sunday; with fewer entries the lookup throws.
        val availabilityList = Data.currentUser.availability.toList()

        val dayOfTheWeek = Calendar.getInstance().let { calendar ->
            calendar.time = Date()
            // Calendar.SUNDAY is 1, so this gives 0 for Sunday through 6 for Saturday.
            calendar.get(Calendar.DAY_OF_WEEK) - 1
        }

        val todayDateCalendar = Calendar.getInstance().also { it.time = Date() }
        for(i in 0 until totalDays) {
            val nextDayDateCalendar = todayDateCalendar.clone() as Calendar
            // For example, if today is a Wednesday (3), then at i = 5 the index is 8 % 7 = 1,
            // which is Monday's entry.
            val availability = availabilityList[(dayOfTheWeek + i) % 7]
            val allDayActivity = availability.from == availability.to
            val fromDateCalendar = Calendar.getInstance().also { calendar ->
                val fromAvailabilityDateString = availability.from!!
                val dateString = if(fromAvailabilityDateString.contains("Z")){
                    // The Z is swapped for ".000" plus DateUtil's current string for pattern "Z",
                    // so that the text carries the millisecond and zone fields the parse pattern
                    // expects.
                    fromAvailabilityDateString.replace("Z", ".000"+ DateUtil().getCurrentTimeStringOf("Z"))
                } else { fromAvailabilityDateString }
                val date = DateUtil.getDate(dateString, "yyyy-MM-dd'T'HH:mm:ss.SSSZ")
                calendar.time = date
                // The parsed time of day is kept, while year, month and day become those of the
                // target day.
                calendar.set(Calendar.YEAR, nextDayDateCalendar[Calendar.YEAR])
                calendar.set(Calendar.MONTH, nextDayDateCalendar[Calendar.MONTH])
                calendar.set(Calendar.DAY_OF_MONTH, nextDayDateCalendar[Calendar.DAY_OF_MONTH])
            }

            val fromTimeInMillis = fromDateCalendar.timeInMillis

            val toDateCalendar = Calendar.getInstance().also { calendar ->
                val toAvailabilityDateString = availability.to!!
                val dateString =
                    if(toAvailabilityDateString.contains("Z")){
                        toAvailabilityDateString.replace("Z", ".000"+DateUtil().getCurrentTimeStringOf("Z"))
                    } else {toAvailabilityDateString}
                val date = DateUtil.getDate(dateString, "yyyy-MM-dd'T'HH:mm:ss.SSSZ")
                calendar.time = date
                calendar.set(Calendar.YEAR, nextDayDateCalendar[Calendar.YEAR])
                calendar.set(Calendar.MONTH, nextDayDateCalendar[Calendar.MONTH])
                calendar.set(Calendar.DAY_OF_MONTH, nextDayDateCalendar[Calendar.DAY_OF_MONTH])
            }

            val toTimeInMillis = toDateCalendar.timeInMillis

            val fromDate = Date(fromTimeInMillis).let { date ->
                date.time += if(allDayActivity){ date.timezoneOffset * 60 * 1000 } else { 0 }
                DateUtil.getStringOf(date, "yyyy-MM-dd'T'HH:mm:ss.SSSZ")
            }

            val toDate = Date(toTimeInMillis).let { date ->
                date.time += if(allDayActivity){ date.timezoneOffset * 60 * 1000 } else { 0 }
                DateUtil.getStringOf(date, "yyyy-MM-dd'T'HH:mm:ss.SSSZ")
            }

            // An all-day availability ends at the same moment it starts
            val toAndFromEqualDate =
                if(allDayActivity) {
                    fromDate
                } else {
                    toDate
                }

            availabilities.add(availability.clone().apply {
                from = fromDate
                to = toAndFromEqualDate
            })
            // Adding to DAY_OF_YEAR rolls over into the next month or year as needed.
            todayDateCalendar.add(Calendar.DAY_OF_YEAR, 1)
        }

        collector.emit(availabilities)

    }

}
