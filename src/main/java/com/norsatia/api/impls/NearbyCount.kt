/*
 * Gson model carrying only a total count of nearby results.
 */
package com.norsatia.api.impls

data class NearbyCount(
    val totalCount: Int
)
