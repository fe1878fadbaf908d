/*
 * Shows a user's weekly availability as a rounded gray card with a title row, an optional edit
 * button and a bordered list with one row per day. The public composable turns the delegate's
 * editable flag and day list into lifecycle-aware State and passes them, with the edit callback,
 * to a private composable that keeps no state of its own. The previews call that same private
 * composable with fixed CState values and the sample list below. The day container reads the list
 * on each recomposition and greys out inactive days.
 */
package com.norsatia.ui.profile

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norsatia.R
import com.norsatia.compose.CState
import com.norsatia.compose.CarefullyIconButtonPrimary
import com.norsatia.compose.CarefullyTextRegular
import com.norsatia.compose.CarefullyTextTitle
import com.norsatia.ui.base.TextValue
import com.norsatia.utils.compose.collectAsStateLifecycleAware

/**
 * Light and dark previews of the read-only card, so no edit button is drawn.
 */
@Preview(
    uiMode = Configuration.UI_MODE_NIGHT_NO,
    showBackground = true
)
@Preview(
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
@Composable
private fun _UserProfileWeeklyAvailabilityComposable() {
    UserProfileWeeklyAvailabilityComposable(
        isEditable = CState(false),
        availabilities = CState(availabilities),
        onEditClick = {}
    )
}

/**
 * Same light and dark previews with isEditable true, so the edit icon appears in the title row.
 */
@Preview(
    uiMode = Configuration.UI_MODE_NIGHT_NO,
    showBackground = true
)
@Preview(
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
@Composable
private fun _UserProfileWeeklyAvailabilityComposableEditable() {
    UserProfileWeeklyAvailabilityComposable(
        isEditable = CState(true),
        availabilities = CState(availabilities),
        onEditClick = {}
    )
}

/**
 * Preview data only. The third argument is the active flag, which sets the text colour on its own,
 * whatever the description says, so active and inactive rows alternate here.
 */
private val availabilities = listOf(
    AvailabilityDayUi(
        TextValue("Monday:"),
        TextValue("10 AM - 11 PM"),
        true,
    ),
    AvailabilityDayUi(
        TextValue("Tuesday:"),
        TextValue("unavailable"),
        false,
    ),
    AvailabilityDayUi(
        TextValue("Wednesday:"),
        TextValue("all day"),
        true,
    ),
    AvailabilityDayUi(
        TextValue("Thursday:"),
        TextValue("10 AM - 11 PM"),
        false,
    ),
    AvailabilityDayUi(
        TextValue("Friday:"),
        TextValue("10 AM - 11 PM"),
        true,
    ),
    AvailabilityDayUi(
        TextValue("Saturday:"),
        TextValue("10 AM - 11 PM"),
        false,
    ),
    AvailabilityDayUi(
        TextValue("Sunday:"),
        TextValue("10 AM - 11 PM"),
        true,
    ),
)

@Composable
fun UserProfileWeeklyAvailabilityComposable(
    modifier: Modifier,
    viewModel: UserProfileWeeklyAvailabilityDelegate
) {
    // Collection starts with false and an empty list. Until the flows emit, there is no edit
    // button and the bordered container is drawn with no rows in it.
    UserProfileWeeklyAvailabilityComposable(
        modifier = modifier,
        isEditable = viewModel.isEditableFlow.collectAsStateLifecycleAware(false),
        availabilities = viewModel.availabilitiesFlow.collectAsStateLifecycleAware(emptyList()),
        onEditClick = viewModel::onEditAvailabilities
    )
}

/**
 * Takes State objects rather than plain values and reads .value inside, so a change to either flag
 * or list recomposes only the places that read it.
 */
@Composable
private fun UserProfileWeeklyAvailabilityComposable(
    modifier: Modifier = Modifier,
    isEditable: State<Boolean>,
    availabilities: State<List<AvailabilityDayUi>>,
    onEditClick: () -> Unit
) {
    // Background comes before padding in the modifier chain, so the gray fill covers the padded
    // area. There is bottom padding only, because the title row supplies the top spacing.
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
            // weight(1f) lets the title take all the width the button doesn't use, which pushes
            // the button to the end of the row.
            CarefullyTextTitle(
                modifier = Modifier.weight(1f),
                text = stringResource(id = R.string.Availability_weekly_title),
                textAlign = TextAlign.Start,
            )
            // When not editable, the button is left out entirely and the title fills the whole
            // row.
            if (isEditable.value) {
                CarefullyIconButtonPrimary(
                    modifier = Modifier.padding(top = 12.dp),
                    icon = ImageVector.vectorResource(id = R.drawable.ic_edit),
                    contentDescription = stringResource(R.string.Button_title_edit),
                    onClick = onEditClick
                )
            }
        }

        WeeklyAvailabilityDaysContainerComposable(
            modifier = Modifier.padding(top = 12.dp),
            availabilities = availabilities
        )
    }
}

@Composable
private fun WeeklyAvailabilityDaysContainerComposable(
    modifier: Modifier,
    availabilities: State<List<AvailabilityDayUi>>
) {
    // Taken once here because each TextValue is turned into a string with getString(context).
    val context = LocalContext.current

    // Border and background use the same corner shape, so the divider-coloured outline matches the
    // white fill.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .border(
                1.dp,
                colorResource(id = R.color.divider),
                RoundedCornerShape(dimensionResource(id = R.dimen.corner_radius_medium))
            )
            .background(
                Color.White,
                RoundedCornerShape(dimensionResource(id = R.dimen.corner_radius_medium))
            )
            .padding(horizontal = 16.dp, vertical = 8.dp)
    ) {
        // An empty list draws no rows, but the padded, bordered frame is still shown.
        for (availability in availabilities.value) {
            // One colour is chosen per day and used for both texts in the row, so an inactive day
            // is fully dimmed.
            val textColor = if (availability.isActive) Color.Black
            else colorResource(id = R.color.text_secondary)

            Row(
                modifier = Modifier.padding(top = 2.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Weights 2 and 3 split the row 40/60. In a 300dp row, the day label gets 120dp
                // and the description 180dp.
                CarefullyTextRegular(
                    modifier = Modifier.weight(2f),
                    text = availability.day.getString(context),
                    textAlign = TextAlign.Start,
                    fontSize = 14.sp,
                    textColor = textColor
                )
                // Top alignment keeps a description that wraps to several lines level with its day
                // label.
                CarefullyTextRegular(
                    modifier = Modifier.weight(3f),
                    text = availability.description.getString(context),
                    textAlign = TextAlign.Start,
                    fontSize = 14.sp,
                    textColor = textColor
                )
            }
        }
    }
}
