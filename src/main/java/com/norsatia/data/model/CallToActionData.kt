/*
 * Pairs a display title with a link, and implementing java.io.Serializable lets Java serialization
 * write it.
 */
package com.norsatia.data.model

import java.io.Serializable

data class CallToActionData(
    val title: String,
    val link: String
) : Serializable
