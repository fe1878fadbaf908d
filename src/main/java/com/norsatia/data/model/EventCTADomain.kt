/*
 * Pairs a title with a link as a Model.Domain value.
 */
package com.norsatia.data.model

import com.norsatia.core.Model

data class EventCTADomain(
    val title: String,
    val link: String,
) : Model.Domain
