/*
 * Builds the Compose form where a user enters the personal details needed for a partner account:
 * first name, last name, birthday, address and social security number. CreateProviderScreen gets
 * the Hilt view model, which serves as the PersonalDetailsDelegate. It also builds the birthday
 * dialog and the location click handler, and registers for a location result with the host
 * activity. The private composables below it hold no state of their own. They render values
 * collected from the delegate's flows, and they report edits through its callbacks or through the
 * click lambdas passed down. Continue only calls the caller's callback and reads no field values
 * itself.
 */
package com.norsatia.sessions.ui.onboard.provider

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.norsatia.R
import com.norsatia.compose.CarefullyButtonPrimary
import com.norsatia.compose.CarefullyTextField
import com.norsatia.compose.CarefullyTextRegular
import com.norsatia.compose.CarefullyTextSemiBold
import com.norsatia.compose.clickableRipple
import com.norsatia.models.Address
import com.norsatia.sessions.ui.Toolbar
import com.norsatia.sessions.ui.create.RootSection
import com.norsatia.sessions.ui.create.Section
import com.norsatia.sessions.ui.onboard.provider.classes.HaveQuestionsOrHelp
import com.norsatia.sessions.ui.onboard.provider.presentation.CreateProviderViewModel
import com.norsatia.sessions.ui.onboard.provider.presentation.PersonalDetailsDelegate
import com.norsatia.ui.base.AbsActivity
import com.norsatia.utils.compose.collectAsStateLifecycleAware
import com.norsatia.utils.compose.findActivity
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

private const val KEY_PARTNER_LOCATION = "KEY_PARTNER_LOCATION"

/**
 * Entry point of the screen; the toolbar's back button and the Continue button both go straight to
 * the caller's lambdas. The view model and its helpers are created inside the Scaffold content, so
 * they live as long as that content stays in composition.
 */
@Composable
fun CreateProviderScreen(
    onContinueClick: () -> Unit,
    onBackClick: () -> Unit
) {
    Scaffold(
        topBar = {
            Toolbar(
                title = "Set up partner account",
                onBackButtonClick = onBackClick
            )
        },
        content = {
            val delegate = hiltViewModel<CreateProviderViewModel>()
            val context = LocalContext.current
            val dialogShown = remember { mutableStateOf(false) }
            val birthDate = delegate.birthDate.collectAsStateLifecycleAware(Date() to "")

            val activity = context.findActivity() as AbsActivity
            val birthdaySelectorDialog = remember {
                // remember has no keys, so this object is built once, using the birth date known
                // at first composition. Later emissions of birthDate do not rebuild it. The same
                // dialogShown state is handed to it and to the click handler, so those two objects
                // are the ones that can toggle the flag.
                BirthdaySelectorDialog(
                    delegate = delegate,
                    dialogShown = dialogShown,
                    birthDay = birthDate.value?.first ?: Date()
                )
            }
            if (dialogShown.value) {
                // Runs during composition on every pass while the flag is true. Reading
                // dialogShown.value here subscribes this scope, so flipping the flag triggers a
                // recomposition that reaches this call.
                birthdaySelectorDialog.showDateDialog(context)
            }

            val onLocationSelectClick = remember {
                LocationSelectClickHandler(activity)
            }

            val onBirthdaySelect = remember {
                // Passed down as a () -> Unit and called when the birthday field is tapped; it
                // receives only the shared dialogShown flag.
                BirthdaySelectClickHandler(dialogShown)
            }

            CreateProviderContainer(
                delegate = delegate,
                onBirthdaySelectClicked = onBirthdaySelect,
                onLocationSelectClicked = onLocationSelectClick,
                onContinueClick = onContinueClick
            )

            LaunchedEffect(key1 = Unit) {
                // With a Unit key, this effect runs once each time the content enters composition
                // and is cancelled when it leaves. So register() is not repeated on ordinary
                // recompositions.
                LocationResultRegistration(
                    activity = activity,
                    delegate = delegate
                ).register()
            }
        }
    )
}

/**
 * Overlays the Continue button on the scrollable form. Both children share one Box, and the button
 * is pinned to the bottom centre over whatever content scrolls beneath it.
 */
@Composable
private fun CreateProviderContainer(
    delegate: PersonalDetailsDelegate,
    onBirthdaySelectClicked: () -> Unit,
    onLocationSelectClicked: () -> Unit,
    onContinueClick: () -> Unit
) {
    Box(
        contentAlignment = Alignment.TopStart
    ) {
        // Only the form scrolls; the button sits outside this Column and stays fixed.
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState())
        ) {
            CreateProviderContent(
                delegate = delegate,
                onBirthdaySelectClicked = onBirthdaySelectClicked,
                onLocationSelectClicked = onLocationSelectClicked
            )
        }
        // Aligned with BoxScope.align, so it floats 23dp above the bottom edge rather than
        // following the form content.
        CarefullyButtonPrimary(
            modifier = Modifier
                .padding(bottom = 23.dp)
                .align(Alignment.BottomCenter),
            text = stringResource(R.string.Button_title_continue),
            icon = ImageVector.vectorResource(id = R.drawable.ic_arrow_end),
            isIconGravityStart = false,
            onClick = onContinueClick
        )
    }
}

@Composable
private fun CreateProviderContent(
    delegate: PersonalDetailsDelegate,
    onBirthdaySelectClicked: () -> Unit,
    onLocationSelectClicked: () -> Unit
) {
    // The 96dp bottom padding gives the scrolling form room to move its last fields above the
    // overlaid Continue button.
    RootSection(
        modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 96.dp)
    ) {
        PersonalDetails(
            delegate = delegate,
            onBirthdaySelectClicked = onBirthdaySelectClicked,
            onLocationSelectClicked = onLocationSelectClicked
        )
        HaveQuestionsOrHelp()
    }
}

/**
 * Collects each delegate flow with a null initial value, so every field starts empty until its
 * flow emits. The fields are laid out in a fixed order, and each text field uses ImeAction.Next,
 * so the keyboard's action button offers Next rather than Done.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun PersonalDetails(
    delegate: PersonalDetailsDelegate,
    onBirthdaySelectClicked: () -> Unit,
    onLocationSelectClicked: () -> Unit
) {
    Section(
        modifier = Modifier.fillMaxWidth(),
        paddingValues = PaddingValues(start = 25.dp, top = 20.dp, end = 25.dp, bottom = 16.dp)
    ) {
        PersonalDetailsSection()
        // Method references keep the lambda identity stable across recompositions, so the child
        // does not see a new callback on each pass.
        val firstName = delegate.firstName.collectAsStateLifecycleAware(initial = null)
        FirstNameSection(
            state = firstName,
            onFirstNameChange = delegate::onFirstNameChanged
        )
        val lastName = delegate.lastName.collectAsStateLifecycleAware(initial = null)
        LastNameSection(
            state = lastName,
            onLastNameChange = delegate::onLastNameChanged
        )
        // This second collection of birthDate is separate from the one in CreateProviderScreen and
        // starts at null, not at today's date.
        val birthDate = delegate.birthDate.collectAsStateLifecycleAware(initial = null)
        BirthdaySection(birthDate, onBirthdaySelectClicked)
        val address = delegate.address.collectAsStateLifecycleAware(initial = null)
        AddressSection(address, onLocationSelectClicked)
        val socialSecurityNumber =
            delegate.socialSecurityNumber.collectAsStateLifecycleAware(initial = null)
        SocialSecurityNumberSection(
            state = socialSecurityNumber,
            onSocialSecurityNumberChange = delegate::onSocialSecurityNumberChanged
        )
    }
}

@Composable
private fun PersonalDetailsSection() {
    Column {
        Row(verticalAlignment = Alignment.Top) {
            // The Row aligns children to the top, but this icon's own align modifier overrides
            // that and centres it vertically against the title text.
            Icon(
                painter = painterResource(id = R.drawable.ic_profile),
                contentDescription = "",
                modifier = Modifier
                    .size(14.dp)
                    .align(Alignment.CenterVertically),
                tint = colorResource(id = R.color.primary)
            )
            CarefullyTextSemiBold(
                text = "Your personal details",
                fontSize = 18.sp,
                textColor = colorResource(id = R.color.tonal_dark),
                modifier = Modifier.padding(start = 10.dp)
            )
        }
        CarefullyTextRegular(
            modifier = Modifier.padding(top = 3.dp),
            text = "Add your details to create your partner account and receive payouts.",
            fontSize = 15.sp,
            textAlign = TextAlign.Start,
            textColor = colorResource(id = R.color.tonal_dark)
        )
    }
}

/**
 * Shows the current first name, with null shown as an empty string. Each keystroke goes to the
 * delegate, and the field shows the new text only once the delegate's flow emits it back.
 */
@Composable
private fun FirstNameSection(
    state: State<String?>,
    onFirstNameChange: (String) -> Unit
) {
    Column(modifier = Modifier.padding(top = 16.dp)) {
        CarefullyTextSemiBold(
            text = "First name",
            fontSize = 18.sp,
            textColor = colorResource(id = R.color.black)
        )
        CarefullyTextField(
            text = state.value ?: "",
            placeHolder = "First name",
            onTextChange = onFirstNameChange,
            imeAction = ImeAction.Next,
            outboundPaddingValues = PaddingValues(),
            decorationBoxPadding = PaddingValues(vertical = 4.dp),
            capitalization = KeyboardCapitalization.Words
        )
    }
}

@Composable
private fun LastNameSection(
    state: State<String?>,
    onLastNameChange: (String) -> Unit
) {
    // Same layout as the first-name section, except for the smaller 10dp top gap.
    Column(modifier = Modifier.padding(top = 10.dp)) {
        CarefullyTextSemiBold(
            text = "Last name",
            fontSize = 18.sp,
            textColor = colorResource(id = R.color.black)
        )
        CarefullyTextField(
            text = state.value ?: "",
            placeHolder = "Last name",
            onTextChange = onLastNameChange,
            imeAction = ImeAction.Next,
            outboundPaddingValues = PaddingValues(),
            decorationBoxPadding = PaddingValues(vertical = 4.dp),
            capitalization = KeyboardCapitalization.Words
        )
    }
}

/**
 * Shows only the formatted string half of the pair; the Date half is not used here. The text field
 * is disabled and its onTextChange does nothing, so the wrapping Box's click is the only way to
 * change the value.
 */
@Composable
private fun BirthdaySection(
    state: State<Pair<Date, String>?>,
    onClick: () -> Unit
) {
    Column(modifier = Modifier.padding(top = 10.dp)) {
        CarefullyTextSemiBold(
            text = "Birthday",
            fontSize = 18.sp,
            textColor = colorResource(id = R.color.black)
        )
        Box(modifier = Modifier.clickableRipple { onClick() }) {
            CarefullyTextField(
                text = state.value?.second ?: "",
                onTextChange = {},
                placeHolder = "Birthday",
                imeAction = ImeAction.Next,
                enabled = false,
                outboundPaddingValues = PaddingValues(),
                decorationBoxPadding = PaddingValues(vertical = 4.dp)
            )
            Icon(
                painter = painterResource(id = R.drawable.ic_chevron_bottom),
                contentDescription = "",
                modifier = Modifier
                    .size(30.dp)
                    .padding(10.dp)
                    .align(Alignment.CenterEnd),
                tint = colorResource(id = R.color.black)
            )
        }
    }
}

/**
 * Read-only like the birthday field: it shows the Address's address text, or empty when the
 * Address or that text is null. Tapping anywhere in the Box calls onClick, which in this screen is
 * the location selection handler.
 */
@Composable
private fun AddressSection(
    state: State<Address?>,
    onClick: () -> Unit
) {
    Column(modifier = Modifier.padding(top = 10.dp)) {
        CarefullyTextSemiBold(
            text = "Address",
            fontSize = 18.sp,
            textColor = colorResource(id = R.color.black)
        )
        Box(modifier = Modifier.clickableRipple { onClick() }) {
            CarefullyTextField(
                text = state.value?.address ?: "",
                onTextChange = {},
                placeHolder = "Address",
                imeAction = ImeAction.Next,
                enabled = false,
                outboundPaddingValues = PaddingValues(),
                decorationBoxPadding = PaddingValues(vertical = 4.dp)
            )
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_chevron_end_tiny_new),
                contentDescription = "",
                modifier = Modifier
                    .size(30.dp)
                    .padding(10.dp)
                    .align(Alignment.CenterEnd),
                tint = colorResource(id = R.color.colorDarkGray)
            )
        }
    }
}

/**
 * The only free-text field that uses a numeric keyboard. The value still travels as a String, so
 * leading zeros are kept as typed.
 */
@Composable
private fun SocialSecurityNumberSection(
    state: State<String?>,
    onSocialSecurityNumberChange: (String) -> Unit
) {
    Column(modifier = Modifier.padding(top = 16.dp)) {
        CarefullyTextSemiBold(
            text = "Social security number",
            fontSize = 18.sp,
            textColor = colorResource(id = R.color.black)
        )
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(11.dp)
        ) {
            CarefullyTextField(
                modifier = Modifier
                    .weight(1f),
                text = state.value ?: "",
                onTextChange = onSocialSecurityNumberChange,
                placeHolder = "Social security number",
                imeAction = ImeAction.Next,
                inputType = KeyboardType.Number,
                outboundPaddingValues = PaddingValues(),
                decorationBoxPadding = PaddingValues(vertical = 4.dp)
            )
            Icon(
                painter = painterResource(id = R.drawable.ic_question),
                contentDescription = "",
                modifier = Modifier
                    .clickableRipple {}
                    .size(24.dp)
                    .align(Alignment.CenterVertically),
                tint = colorResource(id = R.color.primary)
            )
        }
    }
}

/**
 * Renders CreateProviderContainer directly with a hand-written delegate, so the preview needs
 * neither a Hilt view model nor an AbsActivity host. All flows emit one fixed value, every
 * callback is a no-op, and the click lambdas do nothing, so the preview shows the empty form.
 */
@Composable
@Preview
private fun CreateProvider_Test() {
    CreateProviderContainer(
        delegate = object : PersonalDetailsDelegate {
            override val firstName: Flow<String?> = flowOf("")
            override val lastName: Flow<String?> = flowOf("")
            override val birthDate: Flow<Pair<Date, String>?> = flowOf(Date() to "")
            // Builds an Address with an empty first argument and nulls for the other two, so the
            // address field renders its empty text.
            override val address: Flow<Address?> = flowOf(Address("", null, null))
            override val socialSecurityNumber: Flow<String> = flowOf("")
            override fun onFirstNameChanged(firstName: String) {}
            override fun onLastNameChanged(lastName: String) {}
            override fun onBirthDateChanged(birthDate: Date) {}
            override fun onAddressChanged(address: Address?) {}
            override fun onSocialSecurityNumberChanged(socialSecurityNumber: String) {}

        },
        onBirthdaySelectClicked = {},
        onLocationSelectClicked = {},
        onContinueClick = {}
    )
}
