package com.norsatia.ui.onboarding

class OnboardingJoinGroup(
    private val model: OnboardingViewModel,
    private val groupCode: String
) {
    /**
     * Error and success each build a fresh handler per call; outcome reaches observers through
     * _joinedGroup.
     */
    suspend operator fun invoke() = model.handle(
        model.groupsRepo.join(groupCode),
        { e, body, message, statusCode -> JoinGroupErrorHandler(model)(e, body, message, statusCode) }
    ) { response -> JoinGroupSuccessHandler(model)(response) }
}
