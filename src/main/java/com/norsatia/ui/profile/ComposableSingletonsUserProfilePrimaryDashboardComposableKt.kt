/*
 * Holds three composable lambdas in object fields, so each is built once and reused: an edit icon
 * tinted with the primary color, a white camera icon, and a bold text label for animated content.
 */
package com.norsatia.ui.profile

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.norsatia.R
import com.norsatia.compose.CarefullyTextBold

@OptIn(ExperimentalAnimationApi::class)
object ComposableSingletonsUserProfilePrimaryDashboardComposableKt {
	/**
	 * A null content description marks the icon as decorative for accessibility services.
	 */
	internal val lambda_1: @Composable () -> Unit = @Composable {
		Icon(imageVector = ImageVector.vectorResource(id = R.drawable.ic_edit), contentDescription = null, tint = colorResource(R.color.primary))
	}

	/**
	 * Camera icon tinted white, with no content description.
	 */
	internal val lambda_2: @Composable () -> Unit = @Composable {
		Icon(imageVector = ImageVector.vectorResource(id = R.drawable.ic_camera), contentDescription = null, tint = Color.White)
	}

	/**
	 * Receives the animated target string as it and draws it bold, padded 8dp from the start.
	 */
	internal val lambda_3: @Composable AnimatedContentScope.(String) -> Unit = @Composable {
		CarefullyTextBold(it, Modifier.padding(start = 8.dp))
	}

}
