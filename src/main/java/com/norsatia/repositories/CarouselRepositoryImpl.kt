/*
 * Keeps track of which profile carousel items the user has hidden by storing each hidden type's
 * enum name under a preferences key with the same name. hideCarouselItem writes that entry,
 * getHiddenCarouselItems reads eight fixed keys back and turns their values into enum constants,
 * and deleteHidden writes null under every constant's key.
 */
package com.norsatia.repositories

import com.norsatia.data.repository.PreferencesKey
import com.norsatia.data.repository.PreferencesRepository
import com.norsatia.ui.profile.carousel.CarouselItemType
import javax.inject.Inject

class CarouselRepositoryImpl @Inject constructor(
    private val prefs: PreferencesRepository,
) : CarouselRepository {
    /**
     * Reads exactly these eight keys in this order. Absent keys and unrecognised values become
     * null and listOfNotNull drops them, so the result has between zero and eight entries.
     */
    override suspend fun getHiddenCarouselItems(): List<CarouselItemType> = listOfNotNull(
        prefs.getString(PreferencesKey("EXPAND_NETWORK"))?.toCarouselItemType(),
        prefs.getString(PreferencesKey("CALENDAR"))?.toCarouselItemType(),
        prefs.getString(PreferencesKey("CITY_HUB"))?.toCarouselItemType(),
        prefs.getString(PreferencesKey("COMPLETE_PROFILE"))?.toCarouselItemType(),
        prefs.getString(PreferencesKey("ADD_EMAIL"))?.toCarouselItemType(),
        prefs.getString(PreferencesKey("EMAIL_MARKETING"))?.toCarouselItemType(),
        prefs.getString(PreferencesKey("KARMA_INFO"))?.toCarouselItemType(),
        prefs.getString(PreferencesKey("EMAIL_NOTIFICATIONS"))?.toCarouselItemType(),
    )

    override suspend fun hideCarouselItem(type: CarouselItemType) =
        prefs.putString(PreferencesKey(type.name), type.name)

    /**
     * Covers every CarouselItemType constant, not only the eight keys read above.
     */
    override suspend fun deleteHidden() =
        CarouselItemType.values().forEach { prefs.putString(PreferencesKey(it.name), null) }

    /**
     * Returns null instead of throwing when the stored text matches no CarouselItemType constant
     * name.
     */
    private fun String.toCarouselItemType(): CarouselItemType? =
        try {
            CarouselItemType.valueOf(this)
        } catch (e: IllegalArgumentException) {
            null
        }
}
