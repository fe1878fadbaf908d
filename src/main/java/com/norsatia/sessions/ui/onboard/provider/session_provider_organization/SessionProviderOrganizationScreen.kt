/*
 * Builds the Compose screen where a prospective care provider enters organization details: an
 * image, a name, a location and a website. The top-level screen gets a Hilt view model typed as
 * SessionProviderOrganizationDelegate and passes it down through the container, content and detail
 * composables. Each field reads its value from one of the delegate's flows and sends edits back
 * through the matching on…Changed method. Image and location picking are actions built once from
 * the hosting AbsActivity, and the picked location comes back through a listener that a
 * LaunchedEffect registers once. The bottom button only calls the navigation callback and passes
 * no field values with it.
 */
package com.norsatia.sessions.ui.onboard.provider.session_provider_organization

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import com.norsatia.R
import com.norsatia.compose.CarefullyButtonPrimary
import com.norsatia.compose.CarefullyTextField
import com.norsatia.compose.CarefullyTextSemiBold
import com.norsatia.compose.clickableRipple
import com.norsatia.models.Address
import com.norsatia.sessions.ui.Toolbar
import com.norsatia.sessions.ui.create.Section
import com.norsatia.sessions.ui.onboard.provider.classes.CreateCareProviderHeader
import com.norsatia.sessions.ui.onboard.provider.session_provider_organization.presentation.SessionProviderOrganizationDelegate
import com.norsatia.sessions.ui.onboard.provider.session_provider_organization.presentation.SessionProviderOrganizationViewModel
import com.norsatia.ui.base.AbsActivity
import com.norsatia.utils.compose.ComposeImageUtils
import com.norsatia.utils.compose.collectAsStateLifecycleAware
import com.norsatia.utils.compose.findActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

// Result key of the organization location picker
private const val KEY_ORGANIZATION_LOCATION = "KEY_ORGANIZATION_LOCATION"

/**
 * Entry composable: wires the view model, the hosting activity and the pick actions into the form,
 * under a toolbar whose back button calls onBackClick.
 */
@Composable
fun SessionProviderOrganizationScreen(
        onSetupPaymentDetailsClick: () -> Unit,
        onBackClick: () -> Unit
) {
    Scaffold(topBar = {
        Toolbar(onBackButtonClick = onBackClick, title = "Become a partnered care provider")
    }) {
        // hiltViewModel returns the instance held by the current ViewModelStoreOwner, so
        // recomposition keeps the same delegate. Typing it as the interface lets the composables
        // below accept any implementation, as the preview does.
        val delegate: SessionProviderOrganizationDelegate = hiltViewModel<SessionProviderOrganizationViewModel>()
        val context = LocalContext.current
        // The `as` cast throws ClassCastException if the hosting activity is not an AbsActivity,
        // so this screen must only be hosted by one.
        val activity = context.findActivity() as AbsActivity
        // remember has no keys, so this action is built once and reused on every recomposition; it
        // keeps the activity and delegate it captured first.
        val onSelectImage: () -> Unit = remember {
            SelectImageAction(activity, delegate)
        }
        val onLocationSelectClicked: () -> Unit = remember {
            // The result comes back through the listener registered with this key in the
            // LaunchedEffect below, not through this call.
            ShowLocationSearchAction(activity)
        }

        SetupOrganizationDetailsContainer(
                delegate = delegate,
                onLocationSelectClicked = onLocationSelectClicked,
                onSelectImage = onSelectImage,
                onSetupPaymentDetailsClick = onSetupPaymentDetailsClick
        )

        // The Unit key makes this run once when the screen enters composition and not on
        // recompositions. It is cancelled when the screen leaves composition.
        LaunchedEffect(key1 = Unit) {
            registerLocationResultListener(activity, delegate)
        }
    }
}

@Composable
private fun SetupOrganizationDetailsContainer(
        delegate: SessionProviderOrganizationDelegate,
        onLocationSelectClicked: () -> Unit,
        onSelectImage: () -> Unit,
        onSetupPaymentDetailsClick: () -> Unit
) {
    // Box stacks its children, so the button declared after the Column is drawn over the scrolling
    // form rather than below it.
    Box(
            modifier = Modifier
                    .fillMaxHeight(),
            contentAlignment = Alignment.TopStart
    ) {
        // verticalScroll lets the header and form grow taller than the Box and still be reachable.
        Column(
                modifier = Modifier
                        .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
        ) {
            SetupOrganizationDetailsContent(
                    delegate,
                    onLocationSelectClicked,
                    onSelectImage
            )
        }
        // Pinned 23dp above the bottom edge of the Box, whatever the scroll position.
        CarefullyButtonPrimary(
                modifier = Modifier
                        .padding(bottom = 23.dp)
                        .align(Alignment.BottomCenter),
                text = "Set up payment details",
                icon = ImageVector.vectorResource(R.drawable.ic_arrow_end),
                onClick = onSetupPaymentDetailsClick
        )
    }
}

@Composable
private fun SetupOrganizationDetailsContent(
        delegate: SessionProviderOrganizationDelegate,
        onLocationSelectClicked: () -> Unit,
        onSelectImage: () -> Unit
) {
    // Header first, then the form, in the same scrolling column.
    CreateCareProviderHeader()
    SetupOrganizationDetails(
            delegate,
            onLocationSelectClicked,
            onSelectImage
    )
}

//Input org details while requesting to be a care-provider
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun SetupOrganizationDetails(
        delegate: SessionProviderOrganizationDelegate,
        onLocationSelectClicked: () -> Unit,
        onSelectImage: () -> Unit
) {
    // ConstraintLayout is used so the image and its camera badge can be placed over the top of the
    // details section.
    ConstraintLayout(
            modifier = Modifier
                    .wrapContentHeight()
                    .padding(start = 16.dp, top = 10.dp, end = 16.dp)
    ) {

        // Only the image and badge get references. Section is unconstrained, so it sits at the
        // parent's top-start and only its 45dp top padding moves it down.
        val (imageRef, cameraRef) = createRefs()

        // Overlap example: the image is 92dp tall from the parent top and the section starts at
        // 45dp, so the image covers the top 47dp of the section.
        Section(
                modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 45.dp),
                paddingValues = PaddingValues(start = 15.dp, top = 18.dp, end = 15.dp, bottom = 15.dp),
        ) {
            // Nests a second Section (22dp top padding) inside this one.
            OrganizationDetailsSection(delegate, onLocationSelectClicked)
        }

        // Collection starts at null and orEmpty turns it into "", so the image gets an empty path
        // until the delegate's flow emits.
        val filePath = delegate.filePath.collectAsStateLifecycleAware(null).value.orEmpty()
        // Modifier order matters: the 27dp start padding is applied outside the border, so the 2dp
        // border and the 20dp corner shape wrap only the 92dp square.
        ComposeImageUtils.RoundedSquare(
                picture = filePath,
                modifier = Modifier
                        .constrainAs(imageRef) {
                            start.linkTo(parent.start)
                            top.linkTo(parent.top)
                        }
                        .padding(start = 27.dp)
                        .border(
                                border = BorderStroke(2.dp, colorResource(R.color.defaultItemBg)),
                                shape = RoundedCornerShape(20.dp)
                        )
                        .size(92.dp),
                placeholder = R.drawable.img_care_providers,
                shape = RoundedCornerShape(20.dp)
        )

        // Circular 48dp camera badge; the ripple click that opens image selection covers the whole
        // 48dp circle.
        Box(
                modifier = Modifier
                        .constrainAs(cameraRef) {
                            // imageRef's bounds include the 27dp start padding, so its end edge is
                            // the square's right edge and the badge sits in the square's
                            // bottom-right corner.
                            end.linkTo(imageRef.end)
                            bottom.linkTo(imageRef.bottom)
                        }
                        .border(
                                border = BorderStroke(2.dp, colorResource(R.color.defaultItemBg)),
                                shape = CircleShape
                        )
                        .background(colorResource(R.color.tonal), shape = CircleShape)
                        .size(48.dp)
                        .clickableRipple(onClick = { onSelectImage() }),
                contentAlignment = Alignment.TopStart
        ) {
            //camera for organization image
            Icon(
                    painterResource(id = R.drawable.ic_camera), "",
                    modifier = Modifier
                            .align(Alignment.Center)
                            .size(20.dp),
                    tint = colorResource(id = R.color.white)
            )
        }
    }
}

//Organization details
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun OrganizationDetailsSection(
        delegate: SessionProviderOrganizationDelegate,
        onLocationSelectClicked: () -> Unit
) {
    // Shared form section; internal, so other files in the module can reuse it with any delegate.
    Section(
            modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 22.dp),
            paddingValues = PaddingValues(start = 15.dp, top = 12.dp, end = 15.dp, bottom = 15.dp),
    ) {
        // The field shows only what the flow emits: typed text reaches the screen only after
        // onOrganizationNameChanged makes organizationName emit it again.
        val organizationName = delegate.organizationName.collectAsStateLifecycleAware(null).value.orEmpty()
        CarefullyTextField(
                text = organizationName,
                decorationBoxPadding = PaddingValues(vertical = 4.dp),
                placeHolder = "Organization name",
                onTextChange = delegate::onOrganizationNameChanged,
                imeAction = ImeAction.Next,
                outboundPaddingValues = PaddingValues(),
                capitalization = KeyboardCapitalization.Words
        )

        CarefullyTextSemiBold(
                modifier = Modifier
                        .padding(top = 15.dp),
                text = "Location",
                fontSize = 18.sp,
                textColor = colorResource(R.color.black)
        )

        // Wraps the callback so the click modifier gets its own lambda.
        val action = { onLocationSelectClicked() }

        // Shows the address string of the delegate's Address; a null Address, or no emission yet,
        // shows "".
        val location = delegate.address.collectAsStateLifecycleAware(null).value?.address.orEmpty()
        // Read-only display: enabled is false and onTextChange is ignored, so the text changes
        // only when delegate.address emits, for example after a location result arrives.
        CarefullyTextField(
                text = location,
                decorationBoxPadding = PaddingValues(vertical = 4.dp),
                placeHolder = "Location",
                modifier = Modifier.clickableRipple(onClick = action),
                imeAction = ImeAction.Next,
                enabled = false,
                outboundPaddingValues = PaddingValues(),
                capitalization = KeyboardCapitalization.Words,
                onTextChange = { } // Text input is disabled
        )

        CarefullyTextSemiBold(
                modifier = Modifier
                        .padding(top = 15.dp),
                text = "Website",
                fontSize = 18.sp,
                textColor = colorResource(R.color.black)
        )

        // Same round trip as the name field: the text shown is what delegate.website emits after
        // onWebsiteChanged.
        val website = delegate.website.collectAsStateLifecycleAware(null).value.orEmpty()
        CarefullyTextField(
                text = website,
                decorationBoxPadding = PaddingValues(vertical = 4.dp),
                placeHolder = "Your company website (optional)",
                onTextChange = delegate::onWebsiteChanged,
                imeAction = ImeAction.Next,
                inputType = KeyboardType.Email,
                outboundPaddingValues = PaddingValues()
        )
    }
}

/**
 * Renders only the container with a fake delegate, so the preview needs no Hilt view model and no
 * AbsActivity; the toolbar from the Scaffold is not shown.
 */
@Composable
@Preview(showBackground = true, showSystemUi = true)
private fun SetupOrganization_Test() {
    SetupOrganizationDetailsContainer(
            object : SessionProviderOrganizationDelegate {
                // Each getter returns a one-value flow, so the preview shows fixed values.
                override val organizationName: Flow<String>
                    get() = flowOf("Sample Dance Studio")

                override val address: Flow<Address?>
                    get() = flowOf(Address("12 Example Road, Springfield", null, null))

                override val website: Flow<String>
                    get() = flowOf("")

                override val filePath: Flow<String>
                    get() = flowOf("")

                // The change handlers do nothing, so typing in the preview never changes what the
                // fields show.
                override fun onAddressChanged(address: Address?) {}

                override fun onFilePathChanged(filePath: String) {}

                override fun onOrganizationNameChanged(organizationName: String) {}

                override fun onWebsiteChanged(website: String) {}
            },
            {},
            {},
            {}
    )
}
