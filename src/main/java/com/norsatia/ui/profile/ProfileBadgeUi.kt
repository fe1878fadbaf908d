/*
 * Display data for one profile badge: its text plus resource ids for the icon and three colours,
 * resolved only when bound.
 */
package com.norsatia.ui.profile

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.norsatia.core.Model
import com.norsatia.ui.base.TextValue

data class ProfileBadgeUi(
    val badgeId: String,
    val description: TextValue,
    @DrawableRes val iconId: Int,
    @ColorRes val iconTint: Int,
    @ColorRes val backgroundColor: Int,
    @ColorRes val shadowColor: Int
): Model.Ui
