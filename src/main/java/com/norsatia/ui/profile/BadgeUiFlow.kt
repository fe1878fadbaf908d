/*
 * A cold flow that, each time it is collected, collects the source through BadgeUiCollector so
 * that every response list is emitted as display models.
 */
package com.norsatia.ui.profile

import com.norsatia.usecase.UserBadgesResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BadgeUiFlow(
    private val source: Flow<List<UserBadgesResponse>>,
    private val base: UserProfileBadgesDelegate.Base
) : Flow<List<ProfileBadgeUi>> {

    override suspend fun collect(collector: FlowCollector<List<ProfileBadgeUi>>) {
        source.collect(BadgeUiCollector(collector, base))
    }
}
