/*
 * Pairs an optional age range with an optional spot number.
 */
package com.norsatia.sessions.data.model

import kotlin.ranges.IntRange

data class AgeBasedRangeInfo(var ageRange: IntRange?= null, var spotNumber: Int?= null)
