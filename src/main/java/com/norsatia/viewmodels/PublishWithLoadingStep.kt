/*
 * Suspending step that completes publishing a group event. It deletes the draft if one was being
 * edited, logs a creation analytics event, converts the event's duration to karma hours, and shows
 * an alert whose buttons both close the screen.
 */
package com.norsatia.viewmodels

import androidx.lifecycle.viewModelScope
import com.norsatia.analytics.AnalyticsEvent
import com.norsatia.models.channel.EventInfoData
import com.norsatia.usecase.EventDurationToKarmaHoursRequest
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.launch

class PublishWithLoadingStep(
    private val viewModel: CreateGroupEventViewModel,
    private val event: EventInfoData.Event,
) : suspend (Unit) -> Unit {

    override suspend fun invoke(p1: Unit) {
        // If was in drafts, delete it
        viewModel.editingEventId?.let { eventId ->
            viewModel.groupsRepo.deleteDraftEvent(
                viewModel.groupId,
                eventId
            )
        }
        // Any interval of 1 or more counts as recurring, and 0 or below does not.
        val isRecurring = event.recurringInterval >= 1
        viewModel.analytics.logEvent(AnalyticsEvent.GroupEventCreated(isRecurring = isRecurring))
        // Whole minutes, truncated: 09:00 to 11:59 gives 179. Both dates must be non-null.
        val durationInMinutes: Int = ChronoUnit.MINUTES.between(
            LocalDateTime.of(event.dateStart!!, event.timeStart),
            LocalDateTime.of(event.dateEnd!!, event.timeEnd)
        ).toInt()

        // The !! throws if get() returns null, so no alert is shown in that case.
        val karmaResponse = viewModel.eventDurationToKarmaHoursUseCase(
            EventDurationToKarmaHoursRequest(durationInMinutes)
        ).get()!!
        viewModel.showAlert(
            190,
            messageParams = arrayOf<Any?>(viewModel.numberToStringMapper.toKarmaTextValue(karmaResponse)),
            onActionClick = { viewModel.viewModelScope.launch {viewModel.finishActivity()} },
            onCancelClick = { viewModel.viewModelScope.launch {viewModel.finishActivity()} }
        )
    }
}
