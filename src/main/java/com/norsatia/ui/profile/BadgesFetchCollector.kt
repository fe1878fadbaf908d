/*
 * On each Unit signal from upstream, runs the badges use case for the current user and this
 * profile's userId, and emits the resulting list. An empty list is emitted when the result gives
 * null.
 */
package com.norsatia.ui.profile

import com.norsatia.data.Data
import com.norsatia.usecase.UserBadgesRequest
import com.norsatia.usecase.UserBadgesResponse
import kotlinx.coroutines.flow.FlowCollector

internal class BadgesFetchCollector(
    private val collector: FlowCollector<List<UserBadgesResponse>>,
    private val base: UserProfileBadgesDelegate.Base
) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        collector.emit(
            base.userBadgesUseCase.run(
                UserBadgesRequest(
                    currentUserId = Data.currentUser._id,
                    userId = base.userId
                )
            ).get()
                .orEmpty()
        )
    }
}
