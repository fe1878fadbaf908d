/*
 * Pins a composable 90 dp from its parent's start and 51 dp below its top.
 */
package com.norsatia.sessions.ui.onboard.provider.session_provider_organization

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal val OrganizationDetailsConstraints: ConstrainScope.() -> Unit = {
    start.linkTo(parent.start, 90.dp)
    top.linkTo(parent.top, 51.dp)
}
