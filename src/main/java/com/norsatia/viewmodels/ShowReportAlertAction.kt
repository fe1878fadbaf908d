/*
 * Shows alert 116 whose action click runs LaunchReportUser, so the report is sent only once that
 * action is chosen.
 */
package com.norsatia.viewmodels

import kotlinx.coroutines.CoroutineScope

class ShowReportAlertAction(
    private val viewModel: OrganisationMembersViewModel,
    private val userId: String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.showAlert(
            alertId = 116,
            onActionClick = LaunchReportUser(viewModel, userId)
            )
    }
}
