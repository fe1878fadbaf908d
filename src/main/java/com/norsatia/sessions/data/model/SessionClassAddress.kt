/*
 * Wraps a class location so the address itself may be null.
 */
package com.norsatia.sessions.data.model

import com.norsatia.models.Address

data class SessionClassAddress(
    val address: Address?
)
