package com.norsatia.ui.faq

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.norsatia.R
import com.norsatia.compose.CarefullyTextSemiBold

// Title of the FAQ screen's top bar
internal val lambda_1: @Composable () -> Unit = {
    CarefullyTextSemiBold(
        stringResource(R.string.FAQ_nav_tite),
        textAlign = TextAlign.Start,
        textColor = Color.Black,
    )
}

// Back arrow of the FAQ screen's top bar
internal val lambda_2: @Composable () -> Unit = {
    Icon(Icons.Rounded.KeyboardArrowLeft, "", tint = Color.Black)
}
