/*
 * Builds the session-creation screen in Compose: a scaffold with a close-button toolbar over a
 * lazy list, plus the main-info card and the two card containers used to lay it out. The screen
 * creates one view model through a Hilt assisted factory with the input args, then casts it to ten
 * delegate interfaces, so every part of the list reads and writes the same object. Each section
 * collects delegate flows with lifecycle-aware collection, showing a fixed initial value until the
 * first emission, and sends edits back through method references. Location results reach the
 * delegates through a listener registered once on the host activity. A preview renders the
 * main-info card from stub delegates that emit fixed values.
 */
package com.norsatia.sessions.ui.create

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Scaffold
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.norsatia.R
import com.norsatia.compose.clickableRipple
import com.norsatia.compose.conditional
import com.norsatia.models.Address
import com.norsatia.sessions.data.model.SessionType
import com.norsatia.sessions.ui.Toolbar
import com.norsatia.sessions.ui.create.presentation.PaymentFrequency
import com.norsatia.sessions.ui.create.presentation.SessionAboutInfoDelegate
import com.norsatia.sessions.ui.create.presentation.SessionClassAdditionalInfoDelegate
import com.norsatia.sessions.ui.create.presentation.SessionClassInfoSpotsDelegate
import com.norsatia.sessions.ui.create.presentation.SessionClassOverriddenInfoDelegate
import com.norsatia.sessions.ui.create.presentation.SessionClassTimeAndDateDelegate
import com.norsatia.sessions.ui.create.presentation.SessionClassesHolderDelegate
import com.norsatia.sessions.ui.create.presentation.SessionCreateViewModel
import com.norsatia.sessions.ui.create.presentation.SessionDurationSelectionDelegate
import com.norsatia.sessions.ui.create.presentation.SessionInfoRootDelegate
import com.norsatia.sessions.ui.create.presentation.SessionInputArgs
import com.norsatia.sessions.ui.create.presentation.SessionLocationSelectionDelegate
import com.norsatia.sessions.ui.create.presentation.SessionPricesSelectionDelegate
import com.norsatia.ui.base.AbsActivity
import com.norsatia.utils.compose.collectAsStateLifecycleAware
import com.norsatia.utils.compose.findActivity
import androidx.hilt.navigation.compose.hiltViewModel
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * The separator character is appended to the class location key below.
 */
private const val SEPARATOR = '/'

private const val KEY_SESSION_LOCATION = "KEY_SESSION_LOCATION"

/**
 * The string template uses only a compile-time constant, so this is still a valid const val, and
 * its text is the key name followed by '/'.
 */
private const val KEY_SESSION_CLASS_LOCATION = "KEY_SESSION_CLASS_LOCATION$SEPARATOR"

/**
 * Hosts the whole creation form. onBackClick is wired to the toolbar's close icon, and the args
 * are passed to the view model factory.
 */
@ExperimentalMaterialApi
@Composable
fun SessionCreateScreen(
    args: SessionInputArgs,
    onBackClick: () -> Unit
) {

    Scaffold(
        topBar = {
            Toolbar(
                modifier = Modifier.padding(horizontal = 16.dp),
                title = stringResource(R.string.Classes_create_session_title),
                icon = Icons.Default.Close,
                iconTint = colorResource(R.color.primary),
                onBackButtonClick = onBackClick,
            )
        },
    ) { padding ->
        val viewModel: SessionCreateViewModel = hiltViewModel { creationCallback: SessionCreateViewModel.Factory ->
            creationCallback.create(args)
        }

        // The 'as' cast throws ClassCastException if the found activity is not an AbsActivity. The
        // activity is needed below for the location listener and the class location action.
        val activity = LocalContext.current.findActivity() as AbsActivity

        // These casts do not copy anything: all ten values refer to the same view model, so state
        // changed through one delegate is visible through the others. The casts throw on first
        // composition if the view model lacks any of these interfaces.
        val sessionInfo = viewModel as SessionAboutInfoDelegate
        val sessionDuration = viewModel as SessionDurationSelectionDelegate
        val sessionLocation = viewModel as SessionLocationSelectionDelegate
        val sessionPrices = viewModel as SessionPricesSelectionDelegate
        val sessionInfoRootDelegate = viewModel as SessionInfoRootDelegate
        val sessionClassesHolderDelegate = viewModel as SessionClassesHolderDelegate
        val sessionClassInfoSpotsDelegate = viewModel as SessionClassInfoSpotsDelegate
        val sessionClassTimeAndDateDelegate = viewModel as SessionClassTimeAndDateDelegate
        val sessionClassAdditionalInfoDelegate = viewModel as SessionClassAdditionalInfoDelegate
        val sessionClassOverriddenInfo = viewModel as SessionClassOverriddenInfoDelegate

        // The list is built with SessionType.NONE until the sessionType flow emits its first
        // value.
        val selectedSessionType = sessionInfoRootDelegate.sessionType.collectAsStateLifecycleAware(initial = SessionType.NONE)

        // remember has no keys, so the same callback object, holding the activity from the first
        // composition, is reused on every recomposition. This keeps the lambda passed into the
        // list stable.
        val onClassLocationSelectClicked: (String) -> Unit = remember {
            ClassLocationSearchAction(activity)
        }

        // SessionCreateListContent must yield a LazyListScope.() -> Unit value, because that is
        // the type of LazyColumn's content parameter. It is given every class-level delegate
        // together with the selected type.
        LazyColumn(
            content = SessionCreateListContent(
                    sessionType = selectedSessionType,
                    sessionClassesHolderDelegate = sessionClassesHolderDelegate,
                    sessionClassSpotsInfoDelegate = sessionClassInfoSpotsDelegate,
                    sessionClassTimeAndDateDelegate = sessionClassTimeAndDateDelegate,
                    sessionClassAdditionalInfoDelegate = sessionClassAdditionalInfoDelegate,
                    sessionClassOverriddenInfoDelegate = sessionClassOverriddenInfo,
                    onClassLocationSelectClicked = onClassLocationSelectClicked,
                    sessionAboutInfoDelegate = sessionInfo,
                    sessionDurationSelectionDelegate = sessionDuration,
                    sessionLocationSelectionDelegate = sessionLocation,
                    sessionPricesSelectionDelegate = sessionPrices,
                    activity = activity,
                )
        )

        // Using Unit as the key makes this effect run once when the scaffold content enters
        // composition, not on each recomposition. Only the session location and class
        // overridden-info delegates receive location results.
        LaunchedEffect(key1 = Unit, block = {
            activity.registerLocationResultListener(sessionLocation, sessionClassOverriddenInfo)
        })
    }
}

/**
 * Renders the general, duration, location and pricing inputs inside one rounded card. The image
 * picker and the location picker are started through the two callback parameters, not through the
 * delegates.
 */
@ExperimentalMaterialApi
@Composable
fun SessionMainInfo(
    sessionAboutInfoDelegate: SessionAboutInfoDelegate,
    onSelectImage: () -> Unit,
    sessionDurationSelectionDelegate: SessionDurationSelectionDelegate,
    sessionLocationSelectionDelegate: SessionLocationSelectionDelegate,
    onLocationSelectClicked: () -> Unit,
    sessionPricesSelectionDelegate: SessionPricesSelectionDelegate,
) = RootSection(modifier = Modifier.padding(horizontal = 16.dp, vertical = 10.dp)) {
    // General info
    val title = sessionAboutInfoDelegate.title.collectAsStateLifecycleAware(initial = "")
    // Empty strings and an empty image list are shown until the delegate flows emit.
    val description = sessionAboutInfoDelegate.description.collectAsStateLifecycleAware(initial = "")
    val images = sessionAboutInfoDelegate.images.collectAsStateLifecycleAware(initial = listOf())

    // The arguments are positional, so their order must match SessionStartInfo's parameter order.
    // onImageAdded is not passed here, because adding images goes through onSelectImage.
    SessionStartInfo(
        title, description,
        sessionAboutInfoDelegate::onTitleChange,
        sessionAboutInfoDelegate::onDescriptionChange,
        images, onSelectImage, sessionAboutInfoDelegate::onImageRemoved
    )
    // Session main info
    val selectedDurationOption = sessionDurationSelectionDelegate.selectedDurationOption.collectAsStateLifecycleAware(initial = null)
    // The start and end dates begin as null, so no date is shown until the flows emit.
    val startDate = sessionDurationSelectionDelegate.startDate.collectAsStateLifecycleAware(initial = null)
    val endDate = sessionDurationSelectionDelegate.endDate.collectAsStateLifecycleAware(initial = null)

    SessionDurationSelection(
        selectedDurationOption, sessionDurationSelectionDelegate::onDurationOptionSelected,
        startDate, endDate, sessionDurationSelectionDelegate::onStartDateSelected, sessionDurationSelectionDelegate::onEndDateSelected
    )
    // A null initial location lets the selection row render before any address is known.
    val location = sessionLocationSelectionDelegate.location.collectAsStateLifecycleAware(initial = null)

    SessionLocationSelection(location, onLocationSelectClicked)

    // Prices and discounts
    val basePrice = sessionPricesSelectionDelegate.basePrice.collectAsStateLifecycleAware(initial = null)
    // Both discount toggles start as false, so the extended price and sibling discount appear off
    // until the delegate reports otherwise.
    val applyExtendedPrice = sessionPricesSelectionDelegate.applyExtendedPrice.collectAsStateLifecycleAware(initial = false)
    val extendedPrice = sessionPricesSelectionDelegate.extendedPrice.collectAsStateLifecycleAware(initial = null)
    val applySiblingDiscount = sessionPricesSelectionDelegate.applySiblingDiscount.collectAsStateLifecycleAware(initial = false)
    val siblingDiscount = sessionPricesSelectionDelegate.siblingDiscount.collectAsStateLifecycleAware(initial = null)
    // WEEKLY is the frequency shown before the first emission.
    val paymentFrequency = sessionPricesSelectionDelegate.paymentFrequency.collectAsStateLifecycleAware(initial = PaymentFrequency.WEEKLY)

    // The arguments go in value/handler pairs in a fixed positional order. Reordering them would
    // hand a value to the wrong handler whenever the types match.
    SessionPricesAndDiscountsSelection(
        basePrice, sessionPricesSelectionDelegate::onBasePriceChanged,
        applyExtendedPrice, sessionPricesSelectionDelegate::onApplyExtendedPriceChanged,
        extendedPrice, sessionPricesSelectionDelegate::onExtendedPriceChanged,
        applySiblingDiscount, sessionPricesSelectionDelegate::onApplySiblingDiscountChanged,
        siblingDiscount, sessionPricesSelectionDelegate::onSiblingDiscountChanged,
        paymentFrequency, sessionPricesSelectionDelegate::onPaymentFrequencyChanged
    )
}

/**
 * A plain rounded card. The background is drawn before the padding, so the 16dp inset sits inside
 * the coloured area. With zero default spacing, children touch unless a caller passes another
 * arrangement.
 */
@Composable
fun RootSection(
    modifier:  Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.spacedBy(0.dp),
    content: @Composable ColumnScope.() -> Unit
) = Column(
    modifier = modifier
        .background(color = colorResource(R.color.defaultItemBg), shape = RoundedCornerShape(20.dp))
        .padding(16.dp),
    verticalArrangement = verticalArrangement,
    horizontalAlignment = Alignment.Start,
    content = content
)

/**
 * A white bordered tile that is clickable only when onClick is given.
 */
@ExperimentalMaterialApi
@Composable
fun Section(
    modifier: Modifier = Modifier,
    paddingValues: PaddingValues = PaddingValues(16.dp),
    onClick: (() -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit
) {
    // Remembering the shape lets the border, the background and the clip share one instance across
    // recompositions.
    val shape = remember {
        RoundedCornerShape(12.dp)
    }
    // Modifier order matters here. Clipping comes before the click modifier, so the ripple stays
    // inside the rounded corners. Padding comes last, so the clickable area includes the padded
    // margin.
    Column(
        modifier = modifier
            .border(
                1.dp,
                colorResource(R.color.tonal_dark)
                    .copy(alpha = 0.07f), shape
            )
            .background(Color.White, shape)
            .clip(shape)
            .conditional(onClick != null) {
                // onClick is a captured nullable parameter and is not smart-cast inside the
                // lambda. The !! asserts that it is non-null, which matches the onClick != null
                // condition passed to conditional.
                clickableRipple(onClick = onClick!!)
            }
            .padding(paddingValues),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        content = content
    )
}

/**
 * Preview of SessionMainInfo with stub delegates. Every handler is a no-op and every flow emits
 * one fixed value.
 */
@ExperimentalMaterialApi
@Preview
@Composable
private fun SessionCreate_Test() {
    // The arguments follow SessionMainInfo's order: the about delegate, the image callback,
    // duration, location, the location callback, then prices.
    SessionMainInfo(
        (object : SessionAboutInfoDelegate {
            // Title and description are empty, so the preview shows the fields in their blank
            // state.
            override val title: Flow<String> = flowOf("")
            override val description: Flow<String> = flowOf("")
            // A getter builds a new flow on each access. These two entries give the image row
            // something to lay out.
            override val images: Flow<List<String>>
                get() = flowOf(listOf("1", "2"))

            override fun onTitleChange(value: String) {}

            override fun onDescriptionChange(value: String) {}

            override fun onImageAdded(vararg filepath: String) {}

            override fun onImageRemoved(position: Int) {}
        }), {}, (object : SessionDurationSelectionDelegate {
            // CUSTOM is set with both dates on today, so the custom date range renders with values
            // filled in.
            override val selectedDurationOption: Flow<SessionDurationOption>
                get() = flowOf(SessionDurationOption.CUSTOM)
            override val startDate: Flow<LocalDate> = flowOf(LocalDate.now())
            override val endDate: Flow<LocalDate> = flowOf(LocalDate.now())

            override fun onDurationOptionSelected(duration: SessionDurationOption) {}

            override fun onStartDateSelected(date: LocalDate?) {}

            override fun onEndDateSelected(date: LocalDate?) {}
        }),
        object : SessionLocationSelectionDelegate {
            // A fixed address string fills the location row.
            override val location: Flow<String>
                get() = flowOf("R Test Address")

            override fun onLocationSelected(address: Address?) {}
        }, {},
        object : SessionPricesSelectionDelegate {
            // Prices are exposed as strings. Both toggles differ between extended price (off) and
            // sibling discount (on), so each state is visible at once.
            override val basePrice: Flow<String>
                get() = flowOf("10.0")
            override val applyExtendedPrice: Flow<Boolean>
                get() = flowOf(false)
            override val extendedPrice: Flow<String>
                get() = flowOf("12.5")
            override val applySiblingDiscount: Flow<Boolean>
                get() = flowOf(true)
            override val siblingDiscount: Flow<String>
                get() = flowOf("24.0")
            override val paymentFrequency: Flow<PaymentFrequency>
                get() = flowOf(PaymentFrequency.WEEKLY)

            override fun onBasePriceChanged(price: String) {}

            override fun onApplyExtendedPriceChanged(apply: Boolean) {}

            override fun onExtendedPriceChanged(price: String) {}

            override fun onApplySiblingDiscountChanged(apply: Boolean) {}

            override fun onSiblingDiscountChanged(discount: String) {}

            override fun onPaymentFrequencyChanged(frequency: PaymentFrequency) {}
        })

}
