/*
 * Checks how EventDomain.Group.isOnlineEvent classes an event by its link and location. Every case
 * builds one fixed event and changes only those two fields, so the dates and the other values play
 * no part in the result.
 */
package com.norsatia.data.model

import java.time.LocalDate
import java.time.LocalTime
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class EventDomainTest {

    private fun groupEvent(link: String, location: LocationInfoDomain.Point?) = EventDomain.Group(
        id = "e1", title = "Picnic", description = "", suggestedAges = null, categories = null,
        link = link, locationInfo = location,
        startDate = LocalDate.of(2024, 3, 1), startTime = LocalTime.of(18, 30),
        endDate = LocalDate.of(2024, 3, 1), endTime = LocalTime.of(19, 30),
        thumbnails = emptyList(), acceptedByUsers = emptyList(), isVisible = true,
        isForAuthoritiesOnly = false, isForMembersOnly = false, recurrenceInterval = 0,
        hostedByUser = null, isPromotional = false, hostGroup = null,
        acceptanceStatus = EventAcceptanceStatusDomain.UNDECIDED,
    )

    @Test
    fun linkWithAddressButNoCoordinatesIsOnline() {
        // An address without coordinates does not count as a place to meet, so the link decides.
        val event = groupEvent("https://meet.example/x", LocationInfoDomain.Point("Main St 1", null))
        assertTrue(event.isOnlineEvent())
    }

    @Test
    fun linkWithFullLocationIsHybridAndInPerson() {
        val event = groupEvent(
            "https://meet.example/x",
            LocationInfoDomain.Point("Main St 1", CoordinatesDomain(51.5, -0.1))
        )
        // A link together with coordinates gives false, so a full location outweighs the link.
        assertFalse(event.isOnlineEvent())
    }

    @Test
    fun blankLinkIsInPerson() {
        // A link that is only whitespace counts as no link at all.
        assertFalse(groupEvent(" ", null).isOnlineEvent())
    }
}
