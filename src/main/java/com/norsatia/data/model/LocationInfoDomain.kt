/*
 * Sealed location type; sole variant Point: address plus optional coordinates.
 */
package com.norsatia.data.model

import com.norsatia.core.Model

sealed interface LocationInfoDomain: Model.Domain {
    data class Point(val address: String, val coordinates: CoordinatesDomain?): LocationInfoDomain
}
