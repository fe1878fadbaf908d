/*
 * Enumerates two badge kinds as domain model values.
 */
package com.norsatia.usecase

import com.norsatia.core.Model

enum class BadgeType : Model.Domain {
    TRUST_PLUS,
    IDENTITY_VERIFICATION
}
