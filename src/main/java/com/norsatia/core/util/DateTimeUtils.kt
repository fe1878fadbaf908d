/*
 * Converts between text, epoch numbers, legacy Date and java.time values, and formats java.time
 * values with shared pattern formatters. The Mapper parsers try one parse and, when it throws
 * DateTimeParseException, take a second route. Conversions that take no zone use the system
 * default zone, so their results change with the device's zone setting. Formatter only hands each
 * value to its own format call.
 */
package com.norsatia.core.util

import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.time.temporal.ChronoUnit
import java.util.Date

object DateTimeUtils {

    /**
     * The Z letter reads and writes offsets as +HHMM, such as +0100.
     */
    val FORMATTER_ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ")

    val FORMATTER_CHILD_BIRTHDAY = DateTimeFormatter.ofPattern("MM/dd/yyyy")

    /**
     * E and EEE both give the short day name, so this and the next formatter print the same text,
     * such as Mon, Jan 5.
     */
    val FORMATTER_YEAR_MONTH_DAY_1 =
        DateTimeFormatter.ofPattern("E, MMM d")

    val FORMATTER_YEAR_MONTH_DAY_2 =
        DateTimeFormatter.ofPattern("EEE, MMM d")

    val FORMATTER_YEAR_MONTH_DAY_3 =
        DateTimeFormatter.ofPattern("EEEE, MMMM d")

    val FORMATTER_YEAR_MONTH_DAY_4 =
        DateTimeFormatter.ofPattern("yyyy EEEE, MMMM d")

    /**
     * Prints a localized offset such as GMT+1, or just GMT at zero offset.
     */
    val FORMATTER_TIME_ZONE_OFFSET =
        DateTimeFormatter.ofPattern("O")

    val FORMATTER_TIME_12H =
        DateTimeFormatter.ofPattern("h:mm a")

    val FORMATTER_TIME_24H =
        DateTimeFormatter.ofPattern("HH:mm")

    object Formatter {
        fun format(model: ZonedDateTime, formatter: DateTimeFormatter): String
                = model.format(formatter)

        fun format(model: LocalDateTime, formatter: DateTimeFormatter): String
                = model.format(formatter)

        fun format(model: LocalDate, formatter: DateTimeFormatter): String
                = model.format(formatter)

        fun format(model: LocalTime, formatter: DateTimeFormatter): String
                = model.format(formatter)
    }

    object Mapper {
        object ToZonedDateTime {

            /**
             * The zone parameter is used only in the fallback; an offset parsed from the text is
             * kept as is. The fallback helps only with patterns that match date-only text, such as
             * FORMATTER_CHILD_BIRTHDAY. If the fallback parse also fails, its exception reaches
             * the caller.
             */
            fun from(
                dateTime: String,
                dateTimeFormatter: DateTimeFormatter = FORMATTER_ISO,
                zoneId: ZoneId = ZoneId.systemDefault()
            ): ZonedDateTime {
                return try {
                    ZonedDateTime.parse(dateTime, dateTimeFormatter)
                } catch (e: DateTimeParseException) {
                    // Date-only input: start of that day in the given zone
                    LocalDate.parse(dateTime, dateTimeFormatter).atTime(0,0).atZone(zoneId)
                }
            }

            /**
             * Builds a new formatter from the pattern on every call and always uses the default
             * zone.
             */
            fun from(dateTime: String, dateTimeFormat: String): ZonedDateTime {
                val formatter = DateTimeFormatter.ofPattern(dateTimeFormat)
                return from(dateTime, formatter)
            }

            fun from(dateTime: Date, zoneId: ZoneId = ZoneId.systemDefault()): ZonedDateTime {
                return ZonedDateTime.of(
                    LocalDateTime.ofInstant(dateTime.toInstant(), zoneId),
                    zoneId
                )
            }

            /**
             * Reads millis as milliseconds since the epoch and applies the default zone.
             */
            fun from(millis: Long): ZonedDateTime {
                return from(Date(millis))
            }
        }

        object ToLocalDate {

            fun from(string: String): LocalDate {
                return try {
                    // Takes the date as written in a full FORMATTER_ISO timestamp and ignores the
                    // offset.
                    LocalDate.parse(string, FORMATTER_ISO)
                } catch (e: DateTimeParseException) {
                    // Instant.parse accepts UTC text such as 2000-01-01T23:30:00Z. After it is
                    // shifted to the default zone, the day can differ from the written one.
                    val instant = Instant.parse(string)
                    LocalDateTime.ofInstant(instant, ZoneId.systemDefault()).toLocalDate()
                }
            }

            fun from(value: Long, unit: ChronoUnit): LocalDate {
                val seconds = when (unit) {
                    // Integer division truncates toward zero, so 1999 ms becomes 1 s.
                    ChronoUnit.MILLIS -> value / 1000
                    ChronoUnit.SECONDS -> value
                    else -> throw IllegalArgumentException("Unsupported unit '$unit' in DateTimeUtils")
                }
                return Instant.ofEpochSecond(seconds).atZone(ZoneId.systemDefault()).toLocalDate()
            }
        }

        object ToLocalTime {

            fun from(string: String): LocalTime {
                return try {
                    LocalTime.parse(string, FORMATTER_ISO)
                } catch (e: DateTimeParseException) {
                    // The same shift to the default zone applies here, so the time of day differs
                    // from the written UTC time.
                    val instant = Instant.parse(string)
                    LocalDateTime.ofInstant(instant, ZoneId.systemDefault()).toLocalTime()
                }
            }

            fun from(value: Long, unit: ChronoUnit): LocalTime {
                val seconds = when (unit) {
                    ChronoUnit.MILLIS -> value / 1000
                    ChronoUnit.SECONDS -> value
                    else -> throw IllegalArgumentException("Unsupported unit '$unit' in DateTimeUtils")
                }
                return Instant.ofEpochSecond(seconds).atZone(ZoneId.systemDefault()).toLocalTime()
            }
        }

        object ToDate {
            fun from(zonedDateTime: ZonedDateTime): Date {
                val instant = zonedDateTime.toInstant()
                return Date.from(instant)
            }

            fun from(localDateTime: LocalDateTime): Date {
                val zonedDateTime = localDateTime.atZone(ZoneId.systemDefault())
                return from(zonedDateTime)
            }

            fun from(localDate: LocalDate): Date {
                // Multiplying by 1000 gives epoch milliseconds for the first moment of that day in
                // the default zone.
                return Date(localDate.atStartOfDay(ZoneId.systemDefault()).toEpochSecond() * 1000)
            }
        }
    }
}
