/*
 * Draws a tiny chevron, tinted with the icon fill color and turned a quarter turn
 * counterclockwise.
 */
package com.norsatia.ui.onboarding.family

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import com.norsatia.R

/**
 * Being an AnimatedVisibilityScope extension, it can be called only inside such a scope, though
 * the body uses nothing from it.
 */
@Composable
fun AnimatedVisibilityScope.ChevronIcon() {
  Icon(
    painter = painterResource(id = R.drawable.ic_chevron_bottom),
    contentDescription = null,
    modifier =
      Modifier
        .rotate(-90f)
        .size(size = dimensionResource(R.dimen.icon_size_tiny)),
    tint = colorResource(R.color.icon_fill),
  )
}
