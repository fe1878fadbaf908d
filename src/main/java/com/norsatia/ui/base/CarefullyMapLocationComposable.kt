/*
 * Shows a fixed, non-interactive map centred near a location, with a marker and an address chip
 * over its top-left corner. Two overloads supply either a bitmap marker or a vector icon marker,
 * and both delegate to the third overload, which passes the marker as a lambda. That base overload
 * owns the layout: it sets the camera from the location, draws the map with the static settings
 * below, runs the marker lambda inside the map, and overlays the address row. Location, icon and
 * address arrive as State values, so the map recomposes when they change.
 */
package com.norsatia.ui.base

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norsatia.R
import com.norsatia.compose.CState
import com.norsatia.compose.CarefullyTextSemiBold
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerComposable
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.rememberCameraPositionState

/**
 * Turns off every gesture and on-map control, so the map works as a static picture that the user
 * cannot pan, zoom, rotate or tilt.
 */
val mapSettings = MapUiSettings(
    compassEnabled = false,
    indoorLevelPickerEnabled = false,
    mapToolbarEnabled = false,
    myLocationButtonEnabled = false,
    rotationGesturesEnabled = false,
    scrollGesturesEnabled = false,
    scrollGesturesEnabledDuringRotateOrZoom = false,
    tiltGesturesEnabled = false,
    zoomControlsEnabled = false,
    zoomGesturesEnabled = false,
)

@Preview
@Composable
private fun _CarefullyLocationComposable() {
    // Passes a null marker icon, so this preview shows the map and address chip with no marker.
    CarefullyMapLocationComposable(
        modifier = Modifier,
        latLng = CState(LatLng(0.0, 0.0)),
        markerIcon = CState(null),
        address = CState(TextValue("Address string"))
    )
}

/**
 * Draws a Marker only when the icon is non-null; a null location then falls back to (0, 0) for the
 * marker position.
 */
@Composable
fun CarefullyMapLocationComposable(
    modifier: Modifier,
    latLng: State<LatLng?>,
    markerIcon: State<BitmapDescriptor?>,
    address: State<TextValue>
) {
    CarefullyMapLocationComposable(
        modifier = modifier,
        latLng = latLng,
        address = address
    ) {
        markerIcon.value?.let { markerIcon ->
            Marker(
                state = MarkerState(
                    position = latLng.value ?: LatLng(0.0, 0.0)
                ),
                icon = markerIcon
            )
        }
    }
}

/**
 * Unlike the bitmap overload, this one draws a marker only when the location is non-null, and the
 * icon itself is rendered as a 32 dp marker.
 */
@Composable
fun CarefullyMapLocationComposable(
    modifier: Modifier,
    latLng: State<LatLng?>,
    address: State<TextValue>,
    markerIcon: ImageVector = ImageVector.vectorResource(R.drawable.ic_location),
    markerTint: Color? = null
) {
    CarefullyMapLocationComposable(
        modifier = modifier,
        latLng = latLng,
        address = address
    ) {
        latLng.value?.let {
            MarkerComposable(
                keys = *arrayOf(),
                state = MarkerState(it),
            ) {
                val modifier = Modifier.size(32.dp)

                // A null tint uses the Icon call without a tint argument, so Icon's default tint
                // applies instead of a forced colour.
                if (markerTint == null)
                    Icon(markerIcon, null, modifier)
                else
                    Icon(markerIcon, null, modifier, markerTint)
            }
        }
    }
}

/**
 * The shared body behind both overloads; the marker lambda decides what, if anything, is drawn on
 * the map.
 */
@Composable
fun CarefullyMapLocationComposable(
    modifier: Modifier,
    latLng: State<LatLng?>,
    address: State<TextValue>,
    markers: @Composable () -> Unit
) {
    Box(
        modifier = modifier
    ) {
        // The camera position is set on every recomposition at zoom 16, so it follows the
        // location. For example, latitude 59.9 gives a camera latitude of 59.9005, which puts the
        // marker below the map centre. A null location puts the camera at exactly (0, 0), with no
        // offset.
        val cameraPositionState: CameraPositionState = rememberCameraPositionState()

        // The camera target sits slightly north of the location itself
        cameraPositionState.position = CameraPosition.fromLatLngZoom(
            LatLng(latLng.value?.let { it.latitude + 0.0005 } ?: 0.0, latLng.value?.longitude ?: 0.0),
            16F
        )

        // The border and the clip use the same corner radius, so the map tiles are cut to the
        // rounded outline of the border.
        GoogleMap(
            modifier = Modifier
                .fillMaxSize()
                .border(
                    width = 1.dp,
                    color = colorResource(R.color.divider),
                    shape = RoundedCornerShape(dimensionResource(R.dimen.corner_radius_medium))
                )
                .clip(RoundedCornerShape(dimensionResource(R.dimen.corner_radius_medium))),
            cameraPositionState = cameraPositionState,
            uiSettings = mapSettings
        ) {
            // Runs inside the map's content scope, where the Marker and MarkerComposable calls are
            // valid.
            markers()
        }

        // The first 12 dp padding sits outside the white background and acts as a margin from the
        // map edge. The padding after the background spaces the icon and text inside the chip.
        // Because the row comes after the map in the Box, it is drawn on top of it.
        Row(
            modifier = Modifier
                .padding(12.dp)
                .wrapContentWidth(Alignment.Start)
                .background(
                    color = Color.White,
                    shape = RoundedCornerShape(12.dp)
                )
                .align(Alignment.TopStart)
                .padding(horizontal = 12.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = ImageVector.vectorResource(R.drawable.ic_location),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = 8.dp)
                    .size(12.dp),
            )

            CarefullyTextSemiBold(
                text = address.value?.getString() ?: "",
                fontSize = 14.sp,
                textAlign = TextAlign.Start
            )
        }
    }
}
