/*
 * Wraps one care request; both decline endpoints return this wrapper.
 */
package com.norsatia.api.impls

import com.norsatia.core.Model
import com.norsatia.models.CareRequestNew

data class CareRequestResponseWrapper(
        val item: CareRequestNew
) : Model.Data
