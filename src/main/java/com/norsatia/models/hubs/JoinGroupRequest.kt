/*
 * Wraps a hub code as the only field of a join request.
 */
package com.norsatia.models.hubs

data class JoinGroupRequest(
    private val code: String
)
