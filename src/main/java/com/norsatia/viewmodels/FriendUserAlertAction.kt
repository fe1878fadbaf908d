/*
 * Shows alert 128; the ignored Unit parameter lets it serve as a success handler.
 */
package com.norsatia.viewmodels

class FriendUserAlertAction(private val viewModel: OrganisationMembersViewModel) {
    suspend operator fun invoke(unit: Unit) {
        viewModel.showAlert(128)
    }
}
