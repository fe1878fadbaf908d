/*
 * Lets suspending code call the view model's showAlert with an alert id.
 */
package com.norsatia.ui.profile

internal suspend fun UserProfilePageViewModel.showAlertSuspending(alertId: Int) {
    showAlert(alertId)
}
