/*
 * Builds the onboarding carousel for the viewer's own profile and emits it once to the given
 * collector. Hidden types come from the carousel repository, and each builder is skipped when its
 * type is hidden. The list keeps the fixed order below, with nulls dropped.
 */
package com.norsatia.ui.profile

import com.norsatia.ui.profile.UserProfileOnboardingHintsDelegate.Base
import com.norsatia.ui.profile.carousel.CarouselItemType.*
import com.norsatia.ui.profile.carousel.ProfileCarouselItem
import kotlinx.coroutines.flow.FlowCollector

suspend fun Base.emitProfileCarouselItems(collector: FlowCollector<List<ProfileCarouselItem>>) {
    // Other users' profiles and previews emit nothing at all.
    if (userId != currentUser._id || isPreview) {
        return
    }
    val hiddenItems = carouselRepository.getHiddenCarouselItems()

    // A user who is already discoverable gets the expand-network hint hidden for good
    val expandNetworkItem = if (hiddenItems.contains(EXPAND_NETWORK)) {
        null
    } else if (currentUser.isDiscoverable != true) {
        buildExpandNetworkItem()
    } else {
        carouselRepository.hideCarouselItem(EXPAND_NETWORK)
        null
    }

    // For example, with only CALENDAR hidden and a discoverable user, at most six items remain,
    // starting with the city hub item.
    val carouselItems = arrayOf<ProfileCarouselItem?>(
        expandNetworkItem,
        if (hiddenItems.contains(CALENDAR)) null else buildCalendarItem(),
        if (hiddenItems.contains(CITY_HUB)) null else buildCityHubItem(),
        if (hiddenItems.contains(COMPLETE_PROFILE)) null else buildCompleteProfileItem(),
        if (hiddenItems.contains(ADD_EMAIL)) null else buildAddEmailItem(),
        if (hiddenItems.contains(EMAIL_MARKETING)) null else buildEmailMarketingItem(),
        if (hiddenItems.contains(EMAIL_NOTIFICATIONS)) null else buildEmailNotificationsItem(),
        if (hiddenItems.contains(KARMA_INFO)) null else buildKarmaInfoItem(),
    ).filterNotNull()

    collector.emit(carouselItems)
}
