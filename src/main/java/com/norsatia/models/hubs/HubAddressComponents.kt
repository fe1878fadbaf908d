/*
 * Groups a hub's location with its country, its locality and two administrative-area names; both
 * classes implement Model.Data.
 */
package com.norsatia.models.hubs

import com.norsatia.core.Model

data class HubAddressComponents(
	val location: HubAddressComponentLocation,
	val administrativeAreaLevel1: String,
	val administrativeAreaLevel2: String,
	val locality: String,
	val country: String
) : Model.Data
