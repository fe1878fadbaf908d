/*
 * Address parts from administrative area levels through locality to country, each of which may be
 * null.
 */
package com.norsatia.data.model

import com.norsatia.core.Model

data class UserAddressComponentsData(
    val administrativeAreaLevel1: String?,
    val administrativeAreaLevel2: String?,
    val locality: String?,
    val country: String?
) : Model.Data
