/*
 * Keeps the user for display, except when there is none or when the care date is unknown and the
 * details are public.
 */
package com.norsatia.ui.findcare.vm

import com.norsatia.models.User

internal class CareDateLocationFilter {

    operator fun invoke(
        user: User?,
        areDetailsPublic: Boolean,
        careDateIsUnknown: Boolean
    ): User? = when {
        user == null -> null
        careDateIsUnknown && areDetailsPublic -> null
        else -> user
    }
}
