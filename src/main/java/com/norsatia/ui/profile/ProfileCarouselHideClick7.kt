/*
 * Turns a shared hide callback into a no-argument handler tied to one carousel item.
 */
package com.norsatia.ui.profile

import com.norsatia.ui.profile.carousel.CarouselItemType
import com.norsatia.ui.profile.carousel.ProfileCarouselItem

internal class ProfileCarouselHideClick7(
  private val onHideClick: (CarouselItemType) -> Unit,
  private val item: ProfileCarouselItem,
) : Function0<Unit> {
  /**
   * Reads item.type on each call, then passes it to the stored hide callback.
   */
  override fun invoke() {
    onHideClick(item.type)
  }
}
