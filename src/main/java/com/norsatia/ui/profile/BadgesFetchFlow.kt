/*
 * A cold flow that turns each Unit tick from the source into one badge fetch through
 * BadgesFetchCollector. Ticks are handled one at a time, in order.
 */
package com.norsatia.ui.profile

import com.norsatia.usecase.UserBadgesResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BadgesFetchFlow(
    private val source: Flow<Unit>,
    private val base: UserProfileBadgesDelegate.Base
) :
    Flow<List<UserBadgesResponse>> {

    override suspend fun collect(collector: FlowCollector<List<UserBadgesResponse>>) {
        source.collect(BadgesFetchCollector(collector, base))
    }
}
