/*
 * Carries a playdate's start and end strings, an optional description and a children list.
 */
package com.norsatia.models

data class CreatePlaydateRequest(
    val startAt: String,
    val endAt: String,
    val description: String?,
    val children: List<String>
)
