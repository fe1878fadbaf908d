package com.norsatia.viewmodels

import com.norsatia.models.channel.EventInfoData

/**
 * Runs [CreateGroupEventViewModel.publishWithLoading] with the
 * [EventInfoData.Event] captured at construction time.
 */
internal class PrimaryButtonPublisher(
    private val model: CreateGroupEventViewModel,
    private val info: EventInfoData.Event
) {
    /**
     * Publishes the info captured at construction, not the current state when this runs.
     */
    suspend fun invokeSuspend() {
        model.publishWithLoading(info)
    }
}
