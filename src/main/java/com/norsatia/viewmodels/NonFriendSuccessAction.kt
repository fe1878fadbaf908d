/*
 * Shows alert 142 with the user name, then refreshes the current friends list; the scope argument
 * is unused.
 */
package com.norsatia.viewmodels

import kotlinx.coroutines.CoroutineScope

class NonFriendSuccessAction(
    private val viewModel: OrganisationMembersViewModel,
    private val userName: String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.showAlert(142, messageParams = arrayOf<Any?>(userName))
        viewModel.updateCurrentFriendsList()
    }
}
