/*
 * Passes the message id straight to showAlert, without wrapping it in TextValue.
 */
package com.norsatia.ui.profile

internal suspend fun UserProfilePageViewModel.showSocialNetworkErrorAlert(messageId: Int) {
    showAlert(messageId)
}
