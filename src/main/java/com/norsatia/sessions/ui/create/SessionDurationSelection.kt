/*
 * Renders the period choice inside a Section: a horizontal row of chips, one per
 * SessionDurationOption, then two tappable date fields side by side. The selected option and the
 * dates are State held by the caller. This code never writes them; it only calls the callbacks, so
 * a tap shows once the caller updates the state. Each tap on a date builds a fresh picker seeded
 * with the current value.
 */
package com.norsatia.sessions.ui.create

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Chip
import androidx.compose.material.ChipDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norsatia.R
import com.norsatia.compose.CarefullyTextMedium
import com.norsatia.compose.CarefullyTextSemiBold
import com.norsatia.compose.clickableRipple
import com.norsatia.utils.ui.MyDatePicker
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Locale

/**
 * Session period: one of the fixed periods (their dates come from SessionDurationOption.dateRange)
 * or a custom start and end date picked in date dialogs.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun SessionDurationSelection(
    selectedOption: State<SessionDurationOption?>,
    onOptionSelected: (SessionDurationOption) -> Unit,
    startDate: State<LocalDate?>,
    endDate: State<LocalDate?>,
    onStartDateSelected: (LocalDate?) -> Unit,
    onEndDateSelected: (LocalDate?) -> Unit,
) = Section {
    CarefullyTextSemiBold(text = "Session duration", fontSize = 18.sp, textAlign = TextAlign.Start)
    LazyRow(modifier = Modifier.padding(top = 8.dp)) {
        // Chips follow the enum's declaration order; with a null selection no chip is highlighted.
        items(SessionDurationOption.values().toList()) { option ->
            val isSelected = option == selectedOption.value
            Chip(
                modifier = Modifier.padding(end = 8.dp),
                onClick = { onOptionSelected(option) },
                colors = ChipDefaults.chipColors(
                    backgroundColor = if (isSelected) colorResource(R.color.primary) else colorResource(R.color.light_gray)
                ),
            ) {
                // The label comes from the constant's name: lowercased, underscores turned to
                // spaces, first letter capitalised, so a constant ONE_WEEK would read "One week".
                CarefullyTextMedium(text = option.name.lowercase().replace('_', ' ').replaceFirstChar { it.titlecase() }, fontSize = 14.sp)
            }
        }
    }
    // Read here because LocalContext.current can only be read during composition, not inside the
    // click lambdas that open the dialogs.
    val context = LocalContext.current
    Row(modifier = Modifier.fillMaxWidth().padding(top = 8.dp)) {
        // weight(1f) on both fields splits the row's width equally between start and end.
        DateField("Starts", startDate.value, Modifier.weight(1f)) {
            datePicker(startDate.value, onStartDateSelected).showDateDialog(context)
        }
        DateField("Ends", endDate.value, Modifier.weight(1f)) {
            datePicker(endDate.value, onEndDateSelected).showDateDialog(context)
        }
    }
}

@Composable
private fun DateField(title: String, date: LocalDate?, modifier: Modifier, onClick: () -> Unit) {
    // Clickable comes before padding, so the 8dp padding is part of the tap area.
    Column(modifier = modifier.clickableRipple(onClick = onClick).padding(8.dp)) {
        CarefullyTextMedium(text = title, fontSize = 14.sp, textAlign = TextAlign.Start)
        // Locale.US keeps month abbreviations in English whatever the device language; a null date
        // shows "-".
        CarefullyTextSemiBold(
            text = date?.format(DateTimeFormatter.ofPattern("MMM d, yyyy", Locale.US)) ?: "-",
            fontSize = 16.sp,
            textAlign = TextAlign.Start,
        )
    }
}

private fun datePicker(date: LocalDate?, onSelected: (LocalDate?) -> Unit) = object : MyDatePicker(date) {
    override fun onDateSelect(calendar: Calendar) {
        // Calendar.MONTH counts from 0 while LocalDate.of expects 1 to 12, hence the +1: March
        // arrives as 2 and becomes 3. This picker always passes a non-null date.
        onSelected(LocalDate.of(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)))
    }
}
