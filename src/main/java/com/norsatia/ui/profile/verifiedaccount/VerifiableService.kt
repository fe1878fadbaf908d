/*
 * Enumerates four social services: Facebook, Twitter, LinkedIn and Instagram.
 */
package com.norsatia.ui.profile.verifiedaccount

enum class VerifiableService {
    FACEBOOK,
    TWITTER,
    LINKEDIN,
    INSTAGRAM,
}
