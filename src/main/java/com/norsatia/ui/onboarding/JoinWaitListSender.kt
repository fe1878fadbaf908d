/*
 * Asks the view model's user repository to send a join wait-list request and returns its result.
 */
package com.norsatia.ui.onboarding

import com.norsatia.core.ResultWrap

class JoinWaitListSender(private val model: OnboardingViewModel) {
    suspend operator fun invoke(): ResultWrap<Unit> {
        return model.userRepo.sendJoinWaitListRequest()
    }
}
