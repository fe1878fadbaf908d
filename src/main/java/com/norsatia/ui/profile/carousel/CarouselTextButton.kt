/*
 * Holds the title of a carousel item's text-only prompt button.
 */
package com.norsatia.ui.profile.carousel

import com.norsatia.ui.base.TextValue

data class CarouselTextButton(val title: TextValue)
