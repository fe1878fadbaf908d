/*
 * Turns a shared primary-click callback into a no-argument handler tied to one carousel item.
 */
package com.norsatia.ui.profile

import com.norsatia.ui.profile.carousel.CarouselItemType
import com.norsatia.ui.profile.carousel.ProfileCarouselItem

internal class ProfileCarouselPrimaryClick9(
  private val onPrimaryClick: (CarouselItemType) -> Unit,
  private val item: ProfileCarouselItem,
) : Function0<Unit> {
  /**
   * Reads item.type on each call, then passes it to the stored callback.
   */
  override fun invoke() {
    onPrimaryClick(item.type)
  }
}
