/*
 * Wraps raw text in a TextValue and shows it through showAlert.
 */
package com.norsatia.ui.profile

import com.norsatia.ui.base.TextValue

internal suspend fun UserProfilePageViewModel.showSocialNetworkAlert(text: String) {
    showAlert(TextValue(text))
}
