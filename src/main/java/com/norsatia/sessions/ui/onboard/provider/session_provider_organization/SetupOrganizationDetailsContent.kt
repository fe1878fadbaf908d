/*
 * Lays out, inside a column, a bold end-aligned title followed by the organization details
 * section, and passes the delegate and the location-select callback through to that section.
 */
package com.norsatia.sessions.ui.onboard.provider.session_provider_organization

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.sp
import com.norsatia.R
import com.norsatia.compose.CarefullyTextBold
import com.norsatia.sessions.ui.onboard.provider.session_provider_organization.presentation.SessionProviderOrganizationDelegate

@Composable
internal fun ColumnScope.SetupOrganizationDetailsContent(
    delegate: SessionProviderOrganizationDelegate,
    onLocationSelectClicked: () -> Unit
) {
    // Called first so the title sits above the details in the column.
    SetupOrganizationTitle()
    OrganizationDetailsSection(delegate, onLocationSelectClicked)
}

/**
 * Modifier.align needs the ColumnScope receiver, which is why this helper extends it.
 */
@Composable
private fun ColumnScope.SetupOrganizationTitle() = CarefullyTextBold(
    text = "Set up organization",
    modifier = Modifier.align(Alignment.End),
    fontSize = 20.sp,
    textColor = colorResource(R.color.black)
)
