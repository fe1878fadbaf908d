/*
 * Draws a tab's icon from its vector resource id and uses the tab's title string as the content
 * description, so accessibility services announce the tab name.
 */
package com.norsatia.sessions.ui

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource

@Composable
fun TabIcon(
    tabInfo: TabInfo
) {
    Icon(
        ImageVector.vectorResource(id = tabInfo.icon),
        stringResource(id = tabInfo.title),
    )
}
