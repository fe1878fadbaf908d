/*
 * Describes the expand-network slide, whose subtitle comes from the caller and whose action is a
 * CheckBox.
 */
package com.norsatia.ui.profile.carousel

import com.norsatia.R
import com.norsatia.ui.base.TextValue

class ExpandNetworkCarouselItem(
    var isChecked: Boolean,
    override val subtitle: TextValue,
    override val action: CarouselActionInfo.CheckBox,
    override val promptAction: CarouselTextButton,
    override val hideAction: CarouselHideButton,
): ProfileCarouselItem() {
    override val type = CarouselItemType.EXPAND_NETWORK
    override val title = TextValue(R.string.Profile_tutorial_slide_community_finder_title)
    override val hideRequired = true
}
