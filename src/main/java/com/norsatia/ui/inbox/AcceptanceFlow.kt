/*
 * Maps each upstream event to the acceptance choice shown for it, emitting exactly one value per
 * event through a wrapping collector; null means there is no choice to show.
 */
package com.norsatia.ui.inbox

import com.norsatia.data.Data
import com.norsatia.data.model.EventAcceptanceStatusDomain
import com.norsatia.data.model.EventDomain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AcceptanceFlow(private val upstream: Flow<EventDomain>) :
    Flow<GenericEventAcceptance?> {

    override suspend fun collect(collector: FlowCollector<GenericEventAcceptance?>) =
        upstream.collect(object : FlowCollector<EventDomain> {
            // Both takeIf checks test the event, not the status: an event the current user hosts,
            // or a promotional one, yields null and skips the mapping.
            override suspend fun emit(value: EventDomain) = collector.emit(
                value.acceptanceStatus
                    .takeIf { value.hostedByUser?.id != Data.currentUser._id }
                    .takeIf { !value.isPromotional }
                    ?.let {
                        // The when is an expression over the enum, so it must be exhaustive and a
                        // new domain status will not compile until it is mapped here; DECLINED
                        // becomes DECLINE.
                        when (it) {
                            EventAcceptanceStatusDomain.UNDECIDED -> GenericEventAcceptance.UNDECIDED
                            EventAcceptanceStatusDomain.ACCEPTED -> GenericEventAcceptance.ACCEPTED
                            EventAcceptanceStatusDomain.DECLINED -> GenericEventAcceptance.DECLINE
                        }
                    }
            )
        })
}
