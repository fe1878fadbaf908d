package com.norsatia.ui.inbox

/**
 * A loaded list of items for the event screen, such as the events whose attendees are shown.
 */
data class ListData<T>(val items: List<T>)
