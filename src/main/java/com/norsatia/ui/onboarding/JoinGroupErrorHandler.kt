package com.norsatia.ui.onboarding

import com.norsatia.core.ErrorBody
import com.norsatia.core.ResultWrap
import com.norsatia.enums.Alerts

class JoinGroupErrorHandler(private val model: OnboardingViewModel) {
    // Maps known HTTP status codes to alert messages; other codes give no message
    suspend operator fun invoke(e: Throwable?, body: ErrorBody?, message: String?, statusCode: Int?) {
        model._joinedGroup.emit(
            ResultWrap.Failure(
                throwable = Throwable(when (statusCode) {
                    404 -> Alerts.get(155).message
                    409 -> Alerts.get(156).message
                    else -> null
                })
            )
        )
    }
}
