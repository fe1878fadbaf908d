/*
 * Holds one FAQ entry as parsed by FAQs; order drives the sorting.
 */
package com.norsatia.enums

data class FAQData(
    val title: String,
    val description: String?,
    val link: String? = null,
    val order: Int? = null,
    val ignore: Boolean? = null,
)
