/*
 * An empty constraint block that links nothing in a ConstraintLayout.
 */
package com.norsatia.sessions.ui.onboard.provider.session_provider_organization

import androidx.constraintlayout.compose.ConstrainScope

internal val NoConstraints: ConstrainScope.() -> Unit = {}
