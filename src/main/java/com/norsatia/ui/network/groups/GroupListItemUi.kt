/*
 * Display state for one group list row as a Model.Ui, with vals only; the description, badge
 * drawable resource and button state are nullable and may be absent.
 */
package com.norsatia.ui.network.groups

import androidx.annotation.DrawableRes
import com.norsatia.core.Model
import com.norsatia.ui.base.ButtonState
import com.norsatia.ui.base.TextValue

data class GroupListItemUi(
    val id: String,
    val avatarUrl: String,
    val title: TextValue,
    val subtitle: TextValue,
    val description: TextValue?,
    @DrawableRes val badgeResource: Int?,
    val isDeletable: Boolean,
    val buttonState: ButtonState?
) : Model.Ui
