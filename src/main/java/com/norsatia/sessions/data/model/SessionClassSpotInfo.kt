/*
 * Spot capacity as one optional count or per-age ranges; type gives each case's enum tag.
 */
package com.norsatia.sessions.data.model

import androidx.compose.runtime.mutableStateListOf

sealed interface SessionClassSpotInfo {

    val type: Type get() =
        when(this) {
            is Simple -> Type.Simple
            is AgeBased -> Type.AgeBased
        }

    enum class Type() {
        Simple,
        AgeBased
    }

    data class Simple(
        var spotCount: Int? = null
    ): SessionClassSpotInfo

    /**
     * Starts with one default range, so the list is not empty when created.
     */
    data class AgeBased(
        val ranges: MutableList<AgeBasedRangeInfo> = mutableStateListOf(AgeBasedRangeInfo())
    ): SessionClassSpotInfo

}
