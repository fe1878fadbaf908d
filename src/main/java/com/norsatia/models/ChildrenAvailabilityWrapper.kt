/*
 * Wraps a list of availability entries in one Serializable object.
 */
package com.norsatia.models

import com.norsatia.data.model.Availability
import java.io.Serializable

data class ChildrenAvailabilityWrapper(
    val availability: List<Availability>
) : Serializable
