/*
 * Returns the host's user info, or null when the host is hidden.
 */
package com.norsatia.viewmodels

import com.norsatia.models.User

private fun hostInfoOrNull(
    hostInfo: User?,
    isHostHidden: Boolean,
): User? = if (isHostHidden) null else hostInfo
