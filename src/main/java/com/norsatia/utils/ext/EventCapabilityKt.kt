/*
 * Returns the calendar and then the notification capability in a new list on each call.
 */
package com.norsatia.utils.ext

fun getEventNotificationCapabilitiesStatus(): List<EventCapability> {
    val capabilities = mutableListOf<EventCapability>()
    capabilities.add(CalendarCapability)
    capabilities.add(NotificationCapability)
    return capabilities
}
