/*
 * Describes the complete-profile slide; callers supply only action and hideAction, while type,
 * title and subtitle come from fixed string resources and promptAction stays null.
 */
package com.norsatia.ui.profile.carousel

import com.norsatia.R
import com.norsatia.ui.base.TextValue

class CompleteProfileCarouselItem(
    override val action: CarouselActionInfo.Button,
    override val hideAction: CarouselHideButton,
): ProfileCarouselItem() {
    override val type = CarouselItemType.COMPLETE_PROFILE
    override val title = TextValue(R.string.Profile_tutorial_slide_info_title)
    override val subtitle = TextValue(R.string.Profile_tutorial_slide_kids_body)

    override val hideRequired = true
}
