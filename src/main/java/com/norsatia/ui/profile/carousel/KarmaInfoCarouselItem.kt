/*
 * Describes the karma info slide with fixed texts, a Button action and a prompt button.
 */
package com.norsatia.ui.profile.carousel

import com.norsatia.R
import com.norsatia.ui.base.TextValue

class KarmaInfoCarouselItem(
    override val action: CarouselActionInfo.Button,
    override val promptAction: CarouselTextButton,
): ProfileCarouselItem() {
    override val type = CarouselItemType.KARMA_INFO
    override val title = TextValue(R.string.Profile_tutorial_slide_karma_title)
    override val subtitle = TextValue(R.string.Profile_tutorial_slide_karma_body)
    /**
     * No hideAction is passed, so it stays at the base class's null default.
     */
    override val hideRequired = false
}
