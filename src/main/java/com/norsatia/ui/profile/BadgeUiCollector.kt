/*
 * Converts each list of badge responses from upstream into a list of display models in the same
 * order and forwards it downstream, one output list per input list. The icon follows the badge
 * type, while tint, background and shadow follow its color. The description text comes from the
 * delegate's mapDescription, so this collector and the dialog share one wording.
 */
package com.norsatia.ui.profile

import com.norsatia.R
import com.norsatia.usecase.BadgeType
import com.norsatia.usecase.UserBadgeColor
import com.norsatia.usecase.UserBadgesResponse
import kotlinx.coroutines.flow.FlowCollector

internal class BadgeUiCollector(
    private val collector: FlowCollector<List<ProfileBadgeUi>>,
    private val base: UserProfileBadgesDelegate.Base
) : FlowCollector<List<UserBadgesResponse>> {

    override suspend fun emit(badges: List<UserBadgesResponse>) {
        // These when expressions have no else branch, so adding a new response subtype, BadgeType
        // or UserBadgeColor value stops compiling until a branch is added here.
        val badgesUi = badges.map { badge ->
            when (badge) {
                is UserBadgesResponse.IdVerification -> {
                    ProfileBadgeUi(
                        badgeId = badge.id,
                        description = base.mapDescription(
                            type = badge.type,
                            date = badge.date
                        ),
                        iconId = when (badge.type) {
                            BadgeType.TRUST_PLUS -> R.drawable.ic_trust_plus
                            BadgeType.IDENTITY_VERIFICATION -> R.drawable.ic_passport
                        },
                        iconTint = when (badge.color) {
                            UserBadgeColor.GREEN -> R.color.badge_green_icon_tint
                        },
                        backgroundColor = when (badge.color) {
                            UserBadgeColor.GREEN -> R.color.badge_green_background
                        },
                        shadowColor = when (badge.color) {
                            UserBadgeColor.GREEN -> R.color.badge_green_shadow
                        }
                    )
                }
            }
        }
        collector.emit(badgesUi)
    }
}
