/*
 * Sends a Unit on the refresh channel, suspending until the channel accepts it.
 */
package com.norsatia.ui.profile

internal suspend fun UserProfilePageViewModel.signalRefresh() {
    _refreshChannel.send(Unit)
}
