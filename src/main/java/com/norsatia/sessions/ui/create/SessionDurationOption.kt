/*
 * Turns each preset session length into a start and end date measured from today, with CUSTOM
 * having no preset and giving null. The dateRange getter builds a pair once per constant and
 * stores it in a companion map that all constants share.
 */
package com.norsatia.sessions.ui.create

import java.time.LocalDate

enum class SessionDurationOption {
    YEAR, SCHOOL_YEAR, FALL, SPRING, SUMMER, CUSTOM;

    /**
     * A cached pair is returned if present. Otherwise the range is built from LocalDate.now() and
     * stored, unless it is null.
     */
    val dateRange: Pair<LocalDate, LocalDate>?
        get() {
            if (curDateRanges.containsKey(this))
                return curDateRanges[this]!!
            val now = LocalDate.now()
            val nextYear = now.plusYears(1)
            val pair = when (this) {
                YEAR -> {
                    // Gives the next calendar year: on any day of year N this is Jan 1 to Dec 31
                    // of N+1.
                    val first = nextYear.withDayOfMonth(1).withMonth(1)
                    // The month is set before the day so that 31 lands in December. Setting day 31
                    // first would throw in a 30-day current month.
                    val second = nextYear.withMonth(12).withDayOfMonth(31)
                    first to second
                }
                // Before Sep 1 of year N the range is Sep 1 N to May 31 N+1. On or after that date
                // it is Sep 1 N+1 to May 31 N+2, which is why this year's May is moved by two
                // years.
                SCHOOL_YEAR -> {
                    val thisYearSep = now.withMonth(9).withDayOfMonth(1)
                    val thisYearMay = now.withMonth(5).withDayOfMonth(31)
                    // School year hasn't started yet this year
                    if (now.isBefore(thisYearSep))
                        thisYearSep to thisYearMay.plusYears(1)
                    else {
                        val nextYearSep = thisYearSep.plusYears(1)
                        val nextYearMay = thisYearMay.plusYears(2)
                        nextYearSep to nextYearMay
                    }
                }
                // Same pattern within a single year: Sep 1 to Dec 31 of N, or of N+1 once Sep 1
                // has been reached.
                FALL -> {
                    val thisYearSep = now.withMonth(9).withDayOfMonth(1)
                    val thisYearDec = now.withMonth(12).withDayOfMonth(31)
                    // Fall hasn't started yet this year
                    if (now.isBefore(thisYearSep))
                        thisYearSep to thisYearDec
                    else {
                        val nextYearSep = thisYearSep.plusYears(1)
                        val nextYearDec = thisYearDec.plusYears(1)
                        nextYearSep to nextYearDec
                    }
                }
                // No date comes before Jan 1 of its own year, so the else branch runs. Any day in
                // year N gives Jan 1 to May 31 of N+1.
                SPRING -> {
                    val thisYearJan = now.withMonth(1).withDayOfMonth(1)
                    val thisYearMay = now.withMonth(5).withDayOfMonth(31)
                    // Spring hasn't started yet this year
                    if (now.isBefore(thisYearJan))
                        thisYearJan to thisYearMay
                    else {
                        val nextYearJan = thisYearJan.plusYears(1)
                        val nextYearMay = thisYearMay.plusYears(1)
                        nextYearJan to nextYearMay
                    }
                }
                // Before Jun 1 of N the range is Jun 1 to Aug 31 of N. From Jun 1 onward it is the
                // same months of N+1.
                SUMMER -> {
                    val thisYearJun = now.withMonth(6).withDayOfMonth(1)
                    val thisYearAug = now.withMonth(8).withDayOfMonth(31)
                    // Special case where a new year has started but summer hasn't
                    if (now.isBefore(thisYearJun))
                        thisYearJun to thisYearAug
                    else {
                        val nextYearJun = thisYearJun.plusYears(1)
                        val nextYearAug = thisYearAug.plusYears(1)
                        nextYearJun to nextYearAug
                    }
                }
                CUSTOM -> null
            }
            // CUSTOM's null is never stored, so it is worked out again on every read.
            if (pair != null)
                curDateRanges[this] = pair
            return pair
        }

    companion object {
        /**
         * Nothing here removes entries, so each range stays as first computed for the life of the
         * class.
         */
        private val curDateRanges = mutableMapOf<SessionDurationOption, Pair<LocalDate, LocalDate>>()
    }
}
