/*
 * Keeps one shared composable that draws the ic_minus drawable as an icon, loaded through a
 * painter resource.
 */
package com.norsatia.sessions.ui

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.norsatia.R

object ComposableSingletonsSessionsHistoryKt {
    internal val `lambda-1`: @Composable () -> Unit =
        @Composable {
            Icon(painter = painterResource(R.drawable.ic_minus), contentDescription = "")
        }
}
