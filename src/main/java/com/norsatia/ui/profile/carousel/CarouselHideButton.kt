/*
 * Holds the title of a carousel item's hide button.
 */
package com.norsatia.ui.profile.carousel

import com.norsatia.ui.base.TextValue

data class CarouselHideButton(val title: TextValue)
