/*
 * Shares one composable lambda that draws the search icon in the primary color.
 */
package com.norsatia.ui.onboarding.invite

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import com.norsatia.R

internal val searchIcon = @Composable {
    // A null content description marks the icon as decorative for accessibility services.
    Icon(
        painterResource(R.drawable.ic_search),
        null,
        tint = colorResource(R.color.primary)
    )
}
