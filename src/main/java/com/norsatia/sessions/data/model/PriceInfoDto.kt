/*
 * Holds nullable per-day, extended per-day and sibling discount prices as strings.
 */
package com.norsatia.sessions.data.model

data class PriceInfoDto(val pricePerDay: String?, val extendedPricePerDay: String?, val siblingDiscount: String?)
