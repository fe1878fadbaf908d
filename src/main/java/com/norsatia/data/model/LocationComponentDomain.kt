/*
 * Combines LocationInfoDomain with administrative areas, locality and country, each a non-null
 * String.
 */
package com.norsatia.data.model

import com.norsatia.core.Model

data class LocationComponentDomain(
    val locationInfo: LocationInfoDomain,
    val administrativeAreaLevel1: String,
    val administrativeAreaLevel2: String,
    val locality: String,
    val country: String
): Model.Domain
