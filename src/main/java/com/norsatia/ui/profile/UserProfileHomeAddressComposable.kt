/*
 * Draws a profile's home address card from the flows of UserProfileHomeAddressDelegate. The public
 * composable collects those flows into State values and hides the card while the address text is
 * empty. The private overload only lays the card out: the user's picture, a title, an edit button
 * when the profile is editable, and a map of the point. Editing opens EditLocationDialog, and the
 * Address chosen there goes back to the delegate through onAddressUpdate.
 */
package com.norsatia.ui.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.norsatia.R
import com.norsatia.compose.CarefullyIconButtonPrimary
import com.norsatia.compose.CarefullyTextTitle
import com.norsatia.models.Address
import com.norsatia.ui.EditLocationDialog
import com.norsatia.ui.base.AbsActivity
import com.norsatia.ui.base.CarefullyMapLocationComposable
import com.norsatia.ui.base.TextValue
import com.norsatia.utils.CallBack
import com.norsatia.utils.compose.collectAsStateLifecycleAware
import com.norsatia.utils.compose.findActivity
import com.google.android.gms.maps.model.LatLng

/**
 * Needs a context whose activity is an AbsActivity, since the edit action casts findActivity() to
 * it to show the dialog.
 */
@Composable
fun UserProfileHomeAddressComposable(
    modifier: Modifier,
    viewModel: UserProfileHomeAddressDelegate
) {
    val context = LocalContext.current
    // Starts from an empty text, so the check below keeps the card hidden until the delegate's
    // first address arrives.
    val address = viewModel.addressFlow.collectAsStateLifecycleAware(TextValue(""))
    // Nothing is shown for a user without an address.
    if (address.value.getString(context).isEmpty()) return
    // The other flows are collected only after the early return, so they are collected only while
    // the card is shown.
    UserProfileHomeAddressComposable(
        modifier = modifier,
        isEditable = viewModel.isEditableFlow.collectAsStateLifecycleAware(false),
        address = address,
        latLng = viewModel.latLngFlow.collectAsStateLifecycleAware(null),
        iconImageUrl = viewModel.iconImageUrlFlow.collectAsStateLifecycleAware(""),
        onEditClick = {
            EditLocationDialog(object : CallBack<Address>() {
                // The picked address goes straight to the delegate, which sends it to the server
                // and reloads the user.
                override fun onResult(result: Address) = viewModel.onAddressUpdate(result)
            })
                .show((context.findActivity() as AbsActivity).supportFragmentManager, "dialog")
        }
    )
}

/**
 * Stateless layout: reads each State while drawing and reports the edit tap only through
 * onEditClick.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
private fun UserProfileHomeAddressComposable(
    modifier: Modifier = Modifier,
    isEditable: State<Boolean>,
    address: State<TextValue>,
    latLng: State<LatLng?>,
    iconImageUrl: State<String>,
    onEditClick: () -> Unit
) {
    Column(
        modifier = modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .background(
                colorResource(id = R.color.light_gray),
                RoundedCornerShape(dimensionResource(id = R.dimen.corner_radius_medium))
            )
            .padding(horizontal = 16.dp)
            .padding(bottom = 16.dp)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // One placeholder covers both loading and failure, so a missing or broken picture
            // still leaves a 32 dp round avatar.
            GlideImage(
                model = iconImageUrl.value,
                contentDescription = null,
                modifier = Modifier
                    .padding(top = 12.dp, end = 8.dp)
                    .size(32.dp)
                    .clip(CircleShape),
                contentScale = ContentScale.Crop,
                loading = placeholder(R.drawable.avatar_placeholder_photo),
                failure = placeholder(R.drawable.avatar_placeholder_photo),
            )
            // Weight 1 gives the title all free width in the row, which pushes the edit button to
            // the end.
            CarefullyTextTitle(
                modifier = Modifier.weight(1f),
                text = stringResource(id = R.string.Profile_form_address),
                textAlign = TextAlign.Start,
            )
            // Only an editable profile gets the button; for others the title fills the whole row.
            if (isEditable.value) {
                CarefullyIconButtonPrimary(
                    modifier = Modifier.padding(top = 12.dp),
                    icon = ImageVector.vectorResource(id = R.drawable.ic_edit),
                    contentDescription = stringResource(R.string.Button_title_edit),
                    onClick = onEditClick
                )
            }
        }
        // The map receives the States themselves rather than their values, at a fixed 160 dp
        // height across the card's width.
        CarefullyMapLocationComposable(
            modifier = Modifier
                .padding(top = 12.dp)
                .fillMaxWidth()
                .height(160.dp),
            latLng = latLng,
            address = address,
        )
    }
}
