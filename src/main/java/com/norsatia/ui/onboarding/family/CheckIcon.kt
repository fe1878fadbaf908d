/*
 * Draws the check drawable tinted with the primary color; the null content description marks it as
 * decorative, so accessibility services skip it.
 */
package com.norsatia.ui.onboarding.family

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import com.norsatia.R

@Composable
fun CheckIcon() {
  Icon(
    painter = painterResource(id = R.drawable.ic_check),
    contentDescription = null,
    tint = colorResource(R.color.primary),
  )
}
