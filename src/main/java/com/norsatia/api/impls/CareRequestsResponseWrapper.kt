/*
 * Wraps a list of care requests; inbox and outbox endpoints return it.
 */
package com.norsatia.api.impls

import com.norsatia.core.Model
import com.norsatia.models.CareRequestNew

data class CareRequestsResponseWrapper(
        val item: List<CareRequestNew>
) : Model.Data
