/*
 * A function object that, when called, launches ReportUserAction for userId in viewModelScope, so
 * a plain callback can start suspend work.
 */
package com.norsatia.viewmodels

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class LaunchReportUser(
    private val viewModel: OrganisationMembersViewModel,
    private val userId: String
) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch {
            ReportUserAction(viewModel, userId)(this)
        }
    }
}
