/*
 * Holds a class's start, end and extended times, all nullable and mutable.
 */
package com.norsatia.sessions.data.model

import java.time.LocalTime

data class SessionClassTiming (
    var startTime: LocalTime?,
    var endTime: LocalTime?,
    var extendedTime: LocalTime?,
)
