/*
 * Shows the session events dashboard with all six callbacks as no-ops, plus a preview.
 */
package com.norsatia.sessions.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Composable
fun SessionPartnerDashboardScreen() {
    SessionEventsDashboard({}, {}, {}, {}, {}, {})
}

@Preview
@Composable
private fun SessionPartnerDashboardScreen_Test() {
	SessionPartnerDashboardScreen()
}
