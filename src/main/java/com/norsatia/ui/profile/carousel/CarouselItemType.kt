/*
 * Enumerates carousel item kinds, such as CALENDAR for calendar items.
 */
package com.norsatia.ui.profile.carousel

enum class CarouselItemType {
    EXPAND_NETWORK, CALENDAR, CITY_HUB, COMPLETE_PROFILE, ADD_EMAIL, EMAIL_MARKETING, EMAIL_NOTIFICATIONS, KARMA_INFO
}
