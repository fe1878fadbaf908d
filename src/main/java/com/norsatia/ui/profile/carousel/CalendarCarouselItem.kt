/*
 * Describes the calendar carousel tip with fixed title and subtitle strings and hideRequired set
 * to true, while the caller supplies the action and hide button.
 */
package com.norsatia.ui.profile.carousel

import com.norsatia.R
import com.norsatia.ui.base.TextValue

class CalendarCarouselItem(
    override val action: CarouselActionInfo.Button,
    override val hideAction: CarouselHideButton
) : ProfileCarouselItem() {
    override val type = CarouselItemType.CALENDAR
    override val title = TextValue(R.string.Profile_tutorial_slide_cal_title)
    override val subtitle = TextValue(R.string.Calendar_connect_tip)
    override val hideRequired = true
}
