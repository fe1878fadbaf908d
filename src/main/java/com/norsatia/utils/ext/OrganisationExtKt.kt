/*
 * Turns an organisation into a profile card item. Both mappers build a new item with the same id,
 * title and picture URL, passed through as they are, and differ only in which string resource
 * becomes the description.
 */
package com.norsatia.utils.ext

import com.norsatia.R
import com.norsatia.data.model.OrganisationDetailsDomain
import com.norsatia.ui.base.TextValue
import com.norsatia.ui.profile.OrganisationInProfileCardItemUi

/**
 * The organisation as a card item for the user with [userId]: its title, and the user's role in it
 * as the description.
 */
fun OrganisationDetailsDomain.toUIModel(userId: String): OrganisationInProfileCardItemUi =
    OrganisationInProfileCardItemUi(
        id = id,
        title = TextValue(title),
        description = TextValue(
            when {
                // Ownership is checked first, so an owner who is also flagged admin reads as
                // owner. A user who is neither reads as member.
                ownerId == userId -> R.string.Admins_title_owner
                amAdmin -> R.string.Admins_title_admin
                else -> R.string.Member_dashboard_title
            }
        ),
        pictureUrl = profileImageUrl
    )

/**
 * An organisation that invited the user and requires Trust+: the description asks to activate
 * Trust+ when the user may consent now, and states the requirement otherwise.
 */
fun OrganisationDetailsDomain.toUiModelWithTrustPlusRoadblock(showConsentOption: Boolean): OrganisationInProfileCardItemUi =
    OrganisationInProfileCardItemUi(
        id = id,
        title = TextValue(title),
        description = TextValue(
            if (showConsentOption) R.string.Org_trust_activate_cta else R.string.Org_trust_requirement
        ),
        pictureUrl = profileImageUrl
    )
