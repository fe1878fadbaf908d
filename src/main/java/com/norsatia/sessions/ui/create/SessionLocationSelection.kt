/*
 * Renders the location part of a session form: a header, a pin icon and a tappable read-only field
 * that shows the current location or a placeholder. The caller owns the location state and the
 * selection flow. Taps are only forwarded through the callback, and the field redraws when the
 * passed State changes.
 */
package com.norsatia.sessions.ui.create

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norsatia.R
import com.norsatia.compose.CState
import com.norsatia.compose.CarefullyTextField
import com.norsatia.compose.CarefullyTextSemiBold
import com.norsatia.compose.clickableRipple

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SessionLocationSelection(
    location: State<String?>,
    onLocationSelectClicked: () -> Unit
) {
    Section(Modifier.padding(top = 10.dp).fillMaxWidth()) {
        CarefullyTextSemiBold(text = stringResource(R.string.Form_location_header), fontSize = 18.sp)
        // The icon and the field share this Box, so the icon is drawn over the field's start edge.
        // A null location reaches the field as an empty string.
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
            // The icon's own CenterStart alignment overrides the Box's TopStart, centring it
            // vertically. The empty description gives it no accessibility label.
            Icon(
                painterResource(R.drawable.ic_location),
                "",
                Modifier.size(12.dp).align(Alignment.CenterStart),
                tint = colorResource(R.color.light_grayer)
            )
            // Tapping opens the location picker; a disabled field with a no-op onTextChange keeps the
            // text read-only, so the shown value only changes when the caller updates location.
            CarefullyTextField(
                modifier = Modifier.clickableRipple { onLocationSelectClicked() },
                enabled = false,
                text = location.value ?: "",
                placeHolder = stringResource(R.string.Events_in_person_location_placeholder),
                outboundPaddingValues = PaddingValues(horizontal = 18.dp),
                onTextChange = { },
            )
        }
    }
}

@Preview
@Composable
private fun Test() {
    // CState wraps a fixed address to supply the State parameter. The empty trailing lambda makes
    // taps do nothing in the preview.
    SessionLocationSelection(location = CState("My custom addr")) {}
}
