/*
 * Declares five no-argument calls, one per named tab, for implementers.
 */
package com.norsatia.ui

interface BottomNavigator {

    fun toNetworkTab()

    fun toNetworkGroupsTab()

    fun toChatTab()

    fun toProfileTab()

    fun toEventsTab()
}
