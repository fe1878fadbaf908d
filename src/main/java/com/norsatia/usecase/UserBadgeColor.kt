/*
 * Domain enum of badge colours, with GREEN as its only value.
 */
package com.norsatia.usecase

import com.norsatia.core.Model

enum class UserBadgeColor : Model.Domain {
    GREEN
}
