/*
 * Holds one shared composable lambda that draws a small cross icon, used as content within an
 * animated-visibility scope.
 */
package com.norsatia.sessions.ui.create.classes

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.norsatia.R

object ComposableSingletons {
  internal object SessionCreateClass_Timing {
    /**
     * As a val in an object, the lambda is built once and reused by every caller. It draws a 10dp
     * cross, offset 4dp from the start edge and tinted with the primary color resource.
     */
    internal val lambda_1: @Composable AnimatedVisibilityScope.() -> Unit = {
      val ic_cross: ImageVector = ImageVector.vectorResource(id = R.drawable.ic_cross)
      val primary: Color = colorResource(id = R.color.primary)
      Icon(
        imageVector = ic_cross,
        contentDescription = "",
        modifier = Modifier.padding(start = 4.dp).size(10.dp),
        tint = primary
      )
    }


  }

}
