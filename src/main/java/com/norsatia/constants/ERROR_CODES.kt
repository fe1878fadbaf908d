/*
 * Gathers error code strings as compile-time constants, each value spelled exactly like its name.
 */
package com.norsatia.constants

object ERROR_CODES {
    const val USER_NOT_VERIFIED = "USER_NOT_VERIFIED"
    const val KARMA_LOW = "KARMA_LOW"
    const val GROUP_IS_ORG_MEMBERS_ONLY = "GROUP_IS_ORG_MEMBERS_ONLY"
    const val EMAIL_DOMAIN_IS_ALREADY_USED_BY_OTHER_ORG = "EMAIL_DOMAIN_IS_ALREADY_USED_BY_OTHER_ORG"
    const val INVALID_CORPORATE_EMAIL_DOMAIN = "INVALID_CORPORATE_EMAIL_DOMAIN"
}
