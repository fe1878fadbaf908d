/*
 * Shows alert 142 with the invitee's name as its only message parameter.
 */
package com.norsatia.ui.channel.channel

internal suspend fun ChannelPageViewModelImpl.showSuccessMessageAlert(inviteeName: String) {
    showAlert(
        alertId = 142,
        messageParams = arrayOf(inviteeName),
    )
}
