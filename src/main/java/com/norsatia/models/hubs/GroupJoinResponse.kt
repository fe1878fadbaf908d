/*
 * Wraps a single Group object under the JSON key group.
 */
package com.norsatia.models.hubs

import com.norsatia.models.Group

data class GroupJoinResponse(
    val group: Group
)
