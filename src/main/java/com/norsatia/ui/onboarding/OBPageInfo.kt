/*
 * Holds one onboarding page's title, icon, description and optional extra action pair.
 */
package com.norsatia.ui.onboarding

import androidx.annotation.DrawableRes
import kotlin.Pair

data class OBPageInfo(
    val title: Int,
    @DrawableRes val icon: Int,
    val description: Int,
    val additionAction: Pair<Int, () -> Unit>? = null,
)
