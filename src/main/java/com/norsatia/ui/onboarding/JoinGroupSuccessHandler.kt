package com.norsatia.ui.onboarding

import com.norsatia.core.ResultWrap
import com.norsatia.models.hubs.GroupJoinResponse

class JoinGroupSuccessHandler(private val model: OnboardingViewModel) {
    suspend operator fun invoke(response: GroupJoinResponse) {
        // Group result is emitted before markCanProceedToApp, so observers see it first.
        model._joinedGroup.emit(ResultWrap.Success(response.group))
        model.markCanProceedToApp()
    }
}
