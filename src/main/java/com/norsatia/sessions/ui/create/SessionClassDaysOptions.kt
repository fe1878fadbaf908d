/*
 * Lists the seven weekdays, starting with Monday, as session class day choices.
 */
package com.norsatia.sessions.ui.create

enum class SessionClassDaysOptions {
	Monday,
	Tuesday,
	Wednesday,
	Thursday,
	Friday,
	Saturday,
	Sunday,
}
