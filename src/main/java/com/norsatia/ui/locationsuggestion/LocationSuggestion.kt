/*
 * Immutable row data for one location suggestion: a nullable id, display texts and a
 * custom-location flag.
 */
package com.norsatia.ui.locationsuggestion

import com.norsatia.ui.base.TextValue

data class LocationSuggestion(
    val locationId: String?,
    val title: TextValue,
    val fullTextTitle: String,
    val description: TextValue,
    val isCustomLocation: Boolean,
)
