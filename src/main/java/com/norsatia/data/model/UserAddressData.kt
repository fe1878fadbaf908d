/*
 * Address text with its latitude and longitude; all three fields are non-null.
 */
package com.norsatia.data.model

import com.norsatia.core.Model

data class UserAddressData(
    val address: String,
    val latitude: Double,
    val longitude: Double
) : Model.Data
