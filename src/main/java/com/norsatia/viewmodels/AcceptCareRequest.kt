/*
 * Turns the time between a care request's start and end into karma hours, then shows an alert
 * naming that amount and the sender. Tapping the alert's action launches the accept navigation in
 * the view model's scope.
 */
package com.norsatia.viewmodels

import androidx.lifecycle.viewModelScope
import com.norsatia.R
import com.norsatia.models.PendingCareRequestNew
import com.norsatia.usecase.EventDurationToKarmaHoursRequest
import com.norsatia.usecase.chat.AnswerCareRequestUseCaseResponse
import kotlinx.coroutines.launch
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

internal suspend fun PendingRequestsViewModel.acceptCareRequest(response: AnswerCareRequestUseCaseResponse, startTime: ZonedDateTime, endTime: ZonedDateTime, model: PendingCareRequestNew) {

    val events = EventDurationToKarmaHoursRequest(ChronoUnit.MINUTES.between(startTime, endTime).toInt())

    // Throws if the use case returns null. A total of exactly 1.0 gets the one-hour label; any
    // other total is printed as the number plus the karma label.
    val total = eventDurationToKarmaHoursUseCase(events).get()!!
    val karma = if (total == 1.0) context.getString(R.string.Karma_1_hour)
    else
        "$total ${context.getString(R.string.Profile_karma_label)}"

    val formatArgs = arrayOf<Any?>(karma, model.sender.name)

    showAlert(148, messageParams = formatArgs, onActionClick = {
        viewModelScope.launch {
            AcceptRequestNavigation(this@acceptCareRequest, model)(this)
        }
    })
    // Runs as soon as the alert is shown, without waiting for its action.
    refresh()
}
