/*
 * Describes the email-marketing slide with fixed texts; its action may be any CarouselActionInfo
 * subtype, unlike slides that require a Button.
 */
package com.norsatia.ui.profile.carousel

import com.norsatia.R
import com.norsatia.ui.base.TextValue

class EmailMarketingCarouselItem(
    override val action: CarouselActionInfo,
    override val hideAction: CarouselHideButton,
): ProfileCarouselItem() {
    override val type = CarouselItemType.EMAIL_MARKETING
    override val title = TextValue(R.string.Profile_tutorial_slide_notif_title)
    override val subtitle = TextValue(R.string.Profile_tutorial_slide_marketing_body)
    override val hideRequired = true
}
