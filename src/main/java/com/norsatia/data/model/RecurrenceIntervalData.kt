/*
 * Recurrence entry keyed by id, whose interval may be null.
 */
package com.norsatia.data.model

import com.norsatia.core.Model

data class RecurrenceIntervalData(
    val id: String,
    val interval: Int?
) : Model.Data
