/*
 * Turns each emitted list of events into an EventsListUpdateUi that holds rows grouped under day
 * headers, plus an index to scroll to. The view model supplies each event's timestamp, the header
 * text, the day comparison and the row mapping. The input is assumed to be in time order, because
 * a header is only inserted where two neighbouring events fall on different days.
 */
package com.norsatia.ui.playdates.scheduled

import com.norsatia.core.Model
import com.norsatia.ui.base.TextValue
import com.norsatia.ui.model.ListHeaderUi
import java.time.LocalDate
import java.time.LocalDateTime
import kotlinx.coroutines.flow.FlowCollector

class EventsUiMapCollector(
  private val collector: FlowCollector<EventsListUpdateUi>,
  private val model: ScheduleInEventsCalendarViewModel
) : FlowCollector<List<*>> {

  override suspend fun emit(value: List<*>) {
    collector.emit(
      if (value.isEmpty()) EventsListUpdateUi(emptyList(), 0)
      else {
        // Capacity is a guess at events plus headers: 4 events reserve 6 slots.
        val result: MutableList<Model.Ui> = ArrayList(value.size.times(3).div(2))
        model.getZonedDateTimeOfEvent(value.first()).also {
          result += ListHeaderUi(model.getHeaderText(it))
        }
        // position of the first entry falling on today or later
        var goToUiIndex = -1
        when (value.size) {
          // With a single event the result is its header and its row, and the index stays -1.
          1 -> model.mapEventToUi(value.first())?.also {
            result += it
          }

          else -> {
            // Pairs overlap, so [A,B,C] gives (A,B) and (B,C); the last event is never a major and
            // is added after the loop.
            value
              .windowed(size = 2, step = 1, partialWindows = false)
              .forEach { (major, minor) ->
                val iMajor = model.getZonedDateTimeOfEvent(major)
                val iMinor = model.getZonedDateTimeOfEvent(minor)
                val majorIsDifferentDay = model.isDifferentDays(iMajor, iMinor)
                // A null mapping drops only the row; the header and index checks still run.
                model.mapEventToUi(major)?.also {
                  result += it
                }
                if (majorIsDifferentDay) {
                  result +=
                    ListHeaderUi(
                      TextValue(model.getHeaderText(iMinor))
                    )
                }
                // The first event is never tested. Example: A yesterday, B today gives [header A,
                // A, header B] and index 2.
                if (goToUiIndex == -1 && (iMinor.toLocalDate() == LocalDate.now() || iMinor.toLocalDateTime()
                    .isAfter(
                      LocalDateTime.now()
                    ))
                ) {
                  goToUiIndex = result.lastIndex
                }
              }
            model.mapEventToUi(value.last())?.also {
              result += it
            }
          }
        }
        EventsListUpdateUi(result, goToUiIndex)
      }
    )
  }
}
