/*
 * Describes the add-email slide with a fixed type and texts; it reuses the notification title
 * resource and leaves promptAction at its null default.
 */
package com.norsatia.ui.profile.carousel

import com.norsatia.R
import com.norsatia.ui.base.TextValue

class EmailAddCarouselItem(
    override val action: CarouselActionInfo.Button,
    override val hideAction: CarouselHideButton,
): ProfileCarouselItem() {
    override val type = CarouselItemType.ADD_EMAIL
    override val title = TextValue(R.string.Profile_tutorial_slide_notif_title)
    override val subtitle = TextValue(R.string.Profile_tutorial_slide_email_body)
    override val hideRequired = true
}
