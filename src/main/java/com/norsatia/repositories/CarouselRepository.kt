/*
 * Declares storage for carousel item types the user has hidden: hiding one, listing them, and
 * clearing them all.
 */
package com.norsatia.repositories

import com.norsatia.ui.profile.carousel.CarouselItemType

interface CarouselRepository {

    suspend fun hideCarouselItem(type: CarouselItemType)

    suspend fun getHiddenCarouselItems(): List<CarouselItemType>

    suspend fun deleteHidden()
}
