/*
 * Holds a social profile's name, link, optional picture and type string.
 */
package com.norsatia.models.social

import com.norsatia.ui.profile.verifiedaccount.VerifiableService
import java.io.Serializable
import java.util.Locale

data class SocialProfile(
    val name: String,
    val link: String,
    val picture: String?,
    val profileType: String
) : Serializable {

    /**
     * Recomputed on each read by uppercasing with Locale.ROOT; valueOf throws
     * IllegalArgumentException when no constant matches.
     */
    val profileTypeEnum: VerifiableService
        get() = VerifiableService.valueOf(profileType.uppercase(Locale.ROOT))
}
