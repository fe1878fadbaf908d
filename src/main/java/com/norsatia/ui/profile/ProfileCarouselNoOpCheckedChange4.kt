/*
 * Singleton two-argument callback with an empty body, so every item type and checked value passed
 * in is ignored.
 */
package com.norsatia.ui.profile

import com.norsatia.ui.profile.carousel.CarouselItemType

internal object ProfileCarouselNoOpCheckedChange4 :
    Function2<CarouselItemType, Boolean, Unit> {
  override fun invoke(type: CarouselItemType, checked: Boolean) {
  }
}
