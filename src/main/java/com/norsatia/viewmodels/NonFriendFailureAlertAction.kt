/*
 * Shows alert 142 with the user name as its message parameter; the scope argument is unused.
 */
package com.norsatia.viewmodels

import kotlinx.coroutines.CoroutineScope

class NonFriendFailureAlertAction(
    private val viewModel: OrganisationMembersViewModel,
    private val userName: String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.showAlert(142, messageParams = arrayOf<Any?>(userName))
    }
}
