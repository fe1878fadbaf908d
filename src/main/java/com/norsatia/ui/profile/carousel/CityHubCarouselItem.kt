/*
 * Describes the city hub slide of the profile carousel, with a subtitle built from the hub name
 * and a member-count text.
 */
package com.norsatia.ui.profile.carousel

import com.norsatia.R
import com.norsatia.ui.base.TextValue

class CityHubCarouselItem(
    hubName: String,
    membersCount: Int,
    override val action: CarouselActionInfo.Button,
    override val promptAction: CarouselTextButton,
    override val hideAction: CarouselHideButton,
): ProfileCarouselItem() {
    override val type = CarouselItemType.CITY_HUB
    override val title = TextValue(R.string.Profile_tutorial_slide_city_hub_title)
    /**
     * A count of exactly 1 picks the singular resource with no arguments; any other count, 0
     * included, passes membersCount to the plural resource, e.g. arrayOf(3).
     */
    private val parentsCountString =
        if (membersCount == 1) TextValue(R.string.Community_finder_parents_nearby_singular_number)
        else TextValue(R.string.Community_finder_parents_nearby_plural_number, arrayOf(membersCount))

    /**
     * Declared after parentsCountString because property initializers run in declaration order, so
     * the count text is already set here.
     */
    override val subtitle = TextValue(R.string.Profile_tutorial_slide_city_hub_body, arrayOf(hubName, parentsCountString))
    override val hideRequired = true
}
