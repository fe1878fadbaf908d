/*
 * Draws the care provider onboarding header: a centered illustration above a centered semibold
 * title.
 */
package com.norsatia.sessions.ui.onboard.provider.classes

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norsatia.compose.CarefullyTextSemiBold

@Composable
fun CreateCareProviderHeader() {
    // The 10 dp top padding separates the header from the content above it.
    Column(
        modifier = Modifier.padding(
            top = 10.dp
        ),
    ){
        // The image sits in a fixed 182 by 102 dp box, and FillWidth scales it, keeping its aspect
        // ratio, until it spans the full 182 dp width.
        Image(
            painter = painterResource(id = com.norsatia.R.drawable.img_care_providers),
            contentDescription = "",
            modifier = Modifier
                .align(alignment = Alignment.CenterHorizontally)
                .width(182.dp)
                .height(102.dp),
            contentScale = ContentScale.FillWidth
        )
        // The padding places the title 21 dp below the image and 34 dp in from both sides.
        CarefullyTextSemiBold(
            text = "Create your home-based care provider account.",
            modifier = Modifier
                .padding(
                    top = 21.dp,
                    start = 34.dp,
                    end = 34.dp
                ),
            fontSize = 18.sp,
            textAlign = TextAlign.Center,
            textColor = colorResource(id = com.norsatia.R.color.black),
        )
    }
}


/**
 * Renders the header on its own, with no surrounding screen.
 */
@Composable
private fun SessionCreate_Test() {
    CreateCareProviderHeader()
}
