/*
 * Compile-time switches and user-role codes; @UserRoleTypes lets lint check that an annotated Int
 * holds only 0 or 1.
 */
package com.norsatia.constants

import androidx.annotation.IntDef

object Constants {
    /** When true, sign-in always goes on to the registration screens, even for a complete profile. */
    const val alwaysGotoSignUp = false

    const val REGULAR_USER_ROLE = 0
    const val SUPPORT_USER_ROLE = 1

    @IntDef(REGULAR_USER_ROLE, SUPPORT_USER_ROLE)
    @Retention(AnnotationRetention.SOURCE)
    annotation class UserRoleTypes
}
