/*
 * Generic response carrying a numeric code, a message and a typed result.
 */
package com.norsatia.core

data class DefaultApiResponse<out T> (
    val code : Int,
    val message : String,
    val result : T
)
