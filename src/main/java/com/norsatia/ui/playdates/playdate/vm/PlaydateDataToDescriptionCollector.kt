/*
 * Picks one of four description states for each playdate snapshot, split by whether the current
 * user owns the playdate and whether its description has visible text.
 */
package com.norsatia.ui.playdates.playdate.vm

import com.norsatia.data.Data
import com.norsatia.repositories.PlaydatesRepository
import kotlinx.coroutines.flow.FlowCollector

class PlaydateDataToDescriptionCollector(
        private val collector: FlowCollector<PlaydateDescription>) :
        FlowCollector<PlaydatesRepository.PlaydateData> {
        override suspend fun emit(value: PlaydatesRepository.PlaydateData) {
                // Ownership only selects host or guest variants; the content-or-stub test is the
                // same in both branches.
                val isUsersPlaydate = value.owner._id == Data.currentUser._id
                collector.emit(
                        if (isUsersPlaydate) {
                                // Null, empty and whitespace-only text all fall back to the stub,
                                // so a description of "  " shown to the owner yields HostStub.
                                if (value.description.isNullOrBlank().not()) {
                                        PlaydateDescription.HostContent(value.description)
                                } else PlaydateDescription.HostStub
                        } else {
                                // Guests get the same rule, so any non-blank text becomes
                                // GuestContent and anything else GuestStub.
                                if (value.description.isNullOrBlank().not()) {
                                        PlaydateDescription.GuestContent(value.description)
                                } else PlaydateDescription.GuestStub
                        }
                )
        }
}
