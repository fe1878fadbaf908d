/*
 * Handles a carousel checkbox toggle, where only EXPAND_NETWORK has an action, and that action is
 * gated on the user's verification status.
 */
package com.norsatia.ui.profile

import com.norsatia.data.Data
import com.norsatia.ui.profile.UserProfileOnboardingHintsDelegate.Base
import com.norsatia.ui.profile.carousel.CarouselItemType
import com.norsatia.ui.profile.carousel.CarouselItemType.EXPAND_NETWORK
import com.norsatia.usecase.CurrentTrustPlusStateDomain
import timber.log.Timber

suspend fun Base.handleCarouselCheckedChange(type: CarouselItemType, value: Boolean) {
    when (type) {
        EXPAND_NETWORK -> {
            when (val verificationState = getUserVerificationStatus.invoke(Data.currentUser)) {
                is CurrentTrustPlusStateDomain.Success -> {
                    // A verified user's discoverability changes locally, and the refresh is
                    // emitted before the server update.
                    currentUser.isDiscoverable = value
                    refreshFlow.emit(Unit)
                }

                else -> {
                    // An unverified user stops here, so nothing is saved and the hint stays
                    // visible.
                    onUnverified(verificationState)
                    return
                }
            }
        }

        else -> {
            Timber.e("No checkbox action defined for $type")
            return
        }
    }
    // Reached only by the verified expand-network path: it persists the value, reloads the user,
    // then hides the hint.
    userRepository.updateUserCommunityFinderStatus(value)
    updateCurrentUser()
    carouselRepository.hideCarouselItem(EXPAND_NETWORK)
}
