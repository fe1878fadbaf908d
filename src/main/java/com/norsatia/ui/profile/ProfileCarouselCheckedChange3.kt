/*
 * Turns a shared checked-change callback into a one-argument Boolean handler tied to one carousel
 * item.
 */
package com.norsatia.ui.profile

import com.norsatia.ui.profile.carousel.CarouselItemType
import com.norsatia.ui.profile.carousel.ProfileCarouselItem

internal class ProfileCarouselCheckedChange3(
  private val onCheckedChange: (CarouselItemType, Boolean) -> Unit,
  private val item: ProfileCarouselItem,
) : Function1<Boolean, Unit> {
  /**
   * Pairs the incoming checked value with item.type, which is read on every call.
   */
  override fun invoke(checked: Boolean) {
    onCheckedChange(item.type, checked)
  }
}
