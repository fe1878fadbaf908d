/*
 * Holds a hub location as a list of coordinates plus a type label.
 */
package com.norsatia.models.hubs

import com.norsatia.core.Model

data class HubAddressComponentLocation(val coordinates: List<Double>, val type: String) :
	Model.Data
