/*
 * Reports the user through the view model's userRepo and shows the FriendUserAlertAction alert on
 * success; no failure handler is passed to handle.
 */
package com.norsatia.viewmodels

import kotlinx.coroutines.CoroutineScope

class ReportUserAction(
    private val viewModel: OrganisationMembersViewModel,
    private val userId: String
    ) {
    suspend operator fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            userRepo.reportUser(userId).handle(
                onSuccess = FriendUserAlertAction(viewModel)::invoke
            )
        }
    }
}
