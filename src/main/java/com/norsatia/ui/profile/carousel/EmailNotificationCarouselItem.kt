/*
 * Describes the email-notification slide with the shared notification title and a tagline
 * subtitle; action accepts any CarouselActionInfo subtype and promptAction stays null.
 */
package com.norsatia.ui.profile.carousel

import com.norsatia.R
import com.norsatia.ui.base.TextValue

class EmailNotificationCarouselItem(
    override val action: CarouselActionInfo,
    override val hideAction: CarouselHideButton,
): ProfileCarouselItem() {
    override val type = CarouselItemType.EMAIL_NOTIFICATIONS
    override val title = TextValue(R.string.Profile_tutorial_slide_notif_title)
    override val subtitle = TextValue(R.string.Notifications_email_tagline)

    override val hideRequired = true
}
