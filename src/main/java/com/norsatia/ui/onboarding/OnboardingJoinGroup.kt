/*
 * Joins the group named by groupCode through the model's groupsRepo, then passes a failure to the
 * error handler and a success to the success handler.
 */
package com.norsatia.ui.onboarding

class OnboardingJoinGroup(
    private val model: OnboardingViewModel,
    private val groupCode: String
) {
    suspend operator fun invoke() = with(model) {
        groupsRepo.join(groupCode).handle(
            { e, body, message, statusCode -> JoinGroupErrorHandler(model)(e, body, message, statusCode) }
        ) { response -> JoinGroupSuccessHandler(model)(response) }
    }
}
