/*
 * Singleton one-argument callback with an empty body; every item type passed is ignored.
 */
package com.norsatia.ui.profile

import com.norsatia.ui.profile.carousel.CarouselItemType

internal object ProfileCarouselNoOpItemAction2 : Function1<CarouselItemType, Unit> {
  override fun invoke(type: CarouselItemType) {
  }
}
