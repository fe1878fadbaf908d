/*
 * Renders a tab's title at 13.sp in the current LocalContentColor, so the label takes whatever
 * content color the surrounding composable provides.
 */
package com.norsatia.sessions.ui

import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.norsatia.compose.CarefullyTextMedium

@Composable
fun TabLabel(tabInfo: TabInfo) {
    CarefullyTextMedium(
        text = stringResource(tabInfo.title),
        fontSize = 13.sp,
        textColor = LocalContentColor.current
    )
}
