/*
 * Takes a string, a weekday and a flag, and ignores all three arguments.
 */
package com.norsatia.sessions.ui.create.classes

import java.time.DayOfWeek

internal val testWeeklyFewDaysCallback: (String, DayOfWeek, Boolean) -> Unit = { _, _, _ -> }
