/*
 * Renders the timing and dates part of a class form in the session-creation flow, with state held
 * by the caller. Every shown value comes from the `timing` and `dates` arguments. Every change
 * goes back through a callback tagged with `classId`, so nothing on screen changes until the
 * caller passes new values. `Times` lays out the start, end and optional extended time fields in a
 * `ConstraintLayout`, where each field's allowed range depends on its neighbours, and
 * `TimeSelectionField` enforces those ranges in a picker dialog. `Dates` shows a segmented
 * selector driven by the enum ordinal, then either weekly day chips or custom-date controls. The
 * only local state is the flag that reveals the extended-time row.
 */
package com.norsatia.sessions.ui.create.classes

import androidx.compose.material.ExperimentalMaterialApi
import android.app.TimePickerDialog
import android.content.Context
import android.widget.Toast
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.norsatia.R
import com.norsatia.compose.CarefullyButtonPrimarySolid
import com.norsatia.compose.CarefullyTextBold
import com.norsatia.compose.CarefullyTextField
import com.norsatia.compose.CarefullyTextMedium
import com.norsatia.compose.CarefullyTextSemiBold
import com.norsatia.compose.clickableRipple
import com.norsatia.compose.conditional
import com.norsatia.compose.cremember
import com.norsatia.sessions.data.model.SessionClass
import com.norsatia.sessions.data.model.SessionClassDates
import com.norsatia.sessions.data.model.SessionClassTiming
import com.norsatia.sessions.ui.SegmentedSelector
import com.norsatia.sessions.ui.create.Section
import com.norsatia.utils.DateUtil
import com.norsatia.utils.Weekdays
import com.norsatia.utils.ui.MyTimePicker
import java.time.DayOfWeek
import java.time.LocalTime
import java.util.Calendar
import java.util.Date

/**
 * Public entry point. It forwards the callbacks unchanged to `Times` and `Dates`, which are shown
 * one after the other.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SessionCreateClass_Timing(
    classId: String,
    timing: SessionClassTiming,
    dates: SessionClassDates,
    onStartTimeChanged: (String, LocalTime) -> Unit,
    onEndTimeChanged: (String, LocalTime) -> Unit,
    onExtendedTimeChanged: (String, LocalTime) -> Unit,
    onDateSelectionTypeChanged: (String, SessionClassDates.Type) -> Unit,
    onDaySelectionChanged: (String, DayOfWeek, Boolean) -> Unit
) {
    // `Times` is placed first and `Dates` second inside the same `Section`, so the times block
    // always sits above the dates block.
    Section {
        Times(
            classId = classId,
            timing = timing,
            onStartTimeChanged = onStartTimeChanged,
            onEndTimeChanged = onEndTimeChanged,
            onExtendedTimeChanged = onExtendedTimeChanged
        )

        Dates(
            classId = classId,
            dates = dates,
            onDateSelectionTypeChanged = onDateSelectionTypeChanged,
            onDaySelectionChanged = onDaySelectionChanged
        )
    }
}

@Composable
private fun Dates(
    classId: String,
    dates: SessionClassDates,
    onDateSelectionTypeChanged: (String, SessionClassDates.Type) -> Unit,
    onDaySelectionChanged: (String, DayOfWeek, Boolean) -> Unit
) {
    CarefullyTextSemiBold(
        text = stringResource(R.string.Header_dates),
        modifier = Modifier.padding(top = 8.dp),
        fontSize = 18.sp
    )

    // The position of each label must match the ordinal of its `SessionClassDates.Type`.
    // `selectionIndex` reads the ordinal, and `onSelect` maps a tapped index back through
    // `Type.values()`. For example, tapping index 1 reports `values()[1]`, which must be the type
    // the second label names.
    val selectionLabels by cremember(
        arrayOf(
            R.string.Frequency_title_weekly,
            R.string.Frequency_title_custom_dates
        )
    )
    val selectionIndex = dates.type.ordinal
    // Remembering this lambda on `classId` and the callback keeps the same instance across
    // recompositions. The selector then receives an unchanged parameter unless one of those keys
    // changes.
    val onSelect: (Int) -> Unit = remember(classId, onDateSelectionTypeChanged) {
        { onDateSelectionTypeChanged(classId, SessionClassDates.Type.values()[it]) }
    }

    SegmentedSelector(
        titles = selectionLabels,
        selectedTabIndex = selectionIndex,
        onSelectedTabChanged = onSelect
    )

    // Smart casts pick the body from the runtime subtype. `Weekly` gets day chips, `Custom` gets
    // the date summary or a select button, and any other subtype renders nothing below the
    // selector.
    if (dates is SessionClassDates.Weekly) {
        // The lambda adds `classId` to each day toggle, so `WeeklyDatesSelection` does not need to
        // know which class it edits. It is keyed the same way as `onSelect`.
        val dateSelected : (java.time.DayOfWeek, Boolean) -> Unit = remember(classId, onDaySelectionChanged) {
            { day, isSelect -> onDaySelectionChanged(classId, day, isSelect) }
        }
        WeeklyDatesSelection(
            weekly = dates,
            onDaySelectionChanged = dateSelected
        )
    } else if (dates is SessionClassDates.Custom) {
        // A null list and an empty list are treated alike. Both fall through to the "select dates"
        // button, and only a list with at least one date shows the summary row.
        if (!dates.selectedDates.isNullOrEmpty()) {
            // The summary row's draw action is wired to the top-level `datesClick` handler.
            ClassInfoContentSection(
                modifier = Modifier.padding(top = 16.dp),
                icon = ImageVector.vectorResource(R.drawable.ic_calendar),
                text = AnnotatedString("Sep 10, 17, 21, 28, Oct 8, Dec 8, Sep 10, 17, 21, 28, Octo"),
                onDrawAction = datesClick
            )
        } else {
            Row(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceAround,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The button's click goes to the top-level `datesSelectClick` handler, the same
                // instance on every composition.
                CarefullyButtonPrimarySolid(
                    text = stringResource(R.string.Header_select_dates),
                    fontSize = 13.sp,
                    icon = ImageVector.vectorResource(R.drawable.ic_calendar),
                    iconSize = 14.dp,
                    onClick = datesSelectClick
                )
            }
        }
    } else {

    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun WeeklyDatesSelection(
    weekly: SessionClassDates.Weekly,
    onDaySelectionChanged: (DayOfWeek, Boolean) -> Unit
) {
    // With `maxItemsInEachRow` set to `Int.MAX_VALUE`, rows break only when the next 64dp chip no
    // longer fits the width.
    FlowRow(
        modifier = Modifier
            .padding(top = 10.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalArrangement = Arrangement.Top,
        maxItemsInEachRow = Int.MAX_VALUE
    ) {
        // In a Compose preview, `LocalInspectionMode` is true and the fixed `debugMap` supplies
        // the labels. Otherwise `Weekdays.get()` does. The chips appear in that map's iteration
        // order.
        val days: Map<DayOfWeek, String> = if (LocalInspectionMode.current) {
            Weekdays.debugMap
        } else {
            Weekdays.get()
        }
        // A single remembered shape is shared by the border, background and clip, so all three use
        // identical 20dp corners.
        val borderShape = remember { RoundedCornerShape(20.dp) }
        days.entries.forEach {
            // Selection is read from `weekly.selectedDays` on every composition and never stored
            // locally. The tap reports the negated value. For example, with TUESDAY in the list,
            // `selected` is true and a tap sends `(TUESDAY, false)`; the chip only changes once
            // the caller passes an updated `weekly`.
            val selected = weekly.selectedDays.contains(it.key)
            Row(
                modifier = Modifier
                    .width(64.dp)
                    .padding(vertical = 2.dp)
                    .conditional(selected) {
                        // The 2dp primary-colour border is passed through `conditional` keyed on
                        // `selected`. It is applied before the background and clip in the modifier
                        // chain.
                        border(
                            border = BorderStroke(2.dp, colorResource(R.color.primary)),
                            shape = borderShape
                        )
                    }
                    .background(colorResource(R.color.primary).copy(alpha = .1f), borderShape)
                    .clip(borderShape)
                    .clickableRipple {
                        onDaySelectionChanged(it.key, !selected)
                    },
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                CarefullyTextBold(
                    text = it.value,
                    modifier = Modifier.padding(vertical = 8.dp),
                    textColor = colorResource(R.color.primary),
                    fontSize = 13.sp,
                    maxLines = 1,
                    overflow = TextOverflow.Visible
                )

                // The checkmark animates in and out with `selected`. That widens the chip content
                // by 16dp (6dp padding plus a 10dp icon) inside the fixed 64dp width.
                AnimatedVisibility(visible = selected) {
                    Icon(
                        ImageVector.vectorResource(R.drawable.ic_circle_checkmark),
                        "",
                        modifier = Modifier
                            .padding(start = 6.dp)
                            .size(10.dp),
                        tint = colorResource(R.color.primary)
                    )
                }
            }
        }
    }
    Divider(
        modifier = Modifier.padding(top = 12.dp),
        color = colorResource(R.color.defaultItemBg),
        thickness = 2.dp
    )
    // The whole row is a ripple-clickable area that calls `weeklyDatesSelectionEmptyClick`.
    Box(
        modifier = Modifier
            .padding(top = 4.dp)
            .fillMaxWidth()
            .padding(vertical = 8.dp)
            .clickableRipple(onClick = weeklyDatesSelectionEmptyClick)
    ) {
        // `takeIf` turns a size of 0 into null, so an empty date set passes no count. For example,
        // 0 becomes null and 5 becomes "5".
        ClassInfoSection(
            icon = ImageVector.vectorResource(R.drawable.ic_calendar),
            title = "View dates",
            count = (weekly.completeDatesSet.size.takeIf { it != 0 })?.toString()
        )
    }
}


@Composable
private fun Times(
    classId: String,
    timing: SessionClassTiming,
    onStartTimeChanged: (String, LocalTime) -> Unit,
    onEndTimeChanged: (String, LocalTime) -> Unit,
    onExtendedTimeChanged: (String, LocalTime) -> Unit
) {
    CarefullyTextSemiBold(
        text = stringResource(R.string.Header_times),
        fontSize = 18.sp
    )

    // Local flag seeded from whether `timing` already has an extended time. In this file only the
    // add button writes to it, and that button disappears once the flag is true.
    var isExtTimeSelected by cremember(timing.extendedTime != null)
    ConstraintLayout(
        modifier = Modifier
            .padding(top = 8.dp)
            .fillMaxWidth(),
    ) {
        // Seven references are created, but `addTimeBtn` and the `extTime*` pair are never placed
        // together; which one appears depends on `isExtTimeSelected`.
        val (startTimeTitle, endTimeTitle, startTimeField, endTimeField,
            addTimeBtn, extTimeTitle, extTimeField) =
            createRefs()

        // Each title fills the space between the parent's start and its field. The 7dp bottom
        // margin on the field's bottom link shifts the label slightly upward relative to the
        // field.
        CarefullyTextMedium(
            text = stringResource(R.string.Filter_choose_time_starts),
            modifier = Modifier.constrainAs(startTimeTitle) {
                start.linkTo(parent.start)
                end.linkTo(startTimeField.start)
                top.linkTo(startTimeField.top)
                bottom.linkTo(startTimeField.bottom, margin = 7.dp)
                width = Dimension.fillToConstraints
            },
            fontSize = 15.sp
        )

        // The start field takes 40% of the parent width and is pinned to the right edge. Its top
        // goes to the parent and its bottom to the end field, stacking the fields vertically.
        Box(
            modifier = Modifier.constrainAs(startTimeField) {
                start.linkTo(startTimeTitle.end)
                end.linkTo(parent.end)
                top.linkTo(parent.top)
                bottom.linkTo(endTimeField.top)

                width = Dimension.percent(.4f)
            }
        ) {
            // The start time's upper bound is the end time, or the extended time when no end time
            // is set. For example, with end null and extended 18:00, a start must be before 18:00.
            // With both null, the start is unbounded.
            val end = timing.endTime ?: timing.extendedTime
            TimeSelectionField(
                scope = this,
                placeholder = stringResource(R.string.Filter_choose_time_starts),
                time = timing.startTime,
                maxTime = end,
                onTimeSelected = remember(classId, onStartTimeChanged) { { onStartTimeChanged(classId, it) } }
            )
        }

        CarefullyTextMedium(
            text = stringResource(R.string.Filter_choose_time_ends),
            modifier = Modifier.constrainAs(endTimeTitle) {
                start.linkTo(parent.start)
                end.linkTo(endTimeField.start)
                top.linkTo(endTimeField.top)
                bottom.linkTo(endTimeField.bottom, margin = 7.dp)
                width = Dimension.fillToConstraints
            },
            fontSize = 15.sp
        )

        // The end field's right and bottom links follow the extended-time flag. When the flag is
        // set, the extended field sits below it and the column grows by one row. Otherwise the add
        // button sits to its right and the end field is the last row.
        Box(
            modifier = Modifier.constrainAs(endTimeField) {
                start.linkTo(endTimeTitle.end)
                end.linkTo(
                    if (isExtTimeSelected) extTimeField.start else addTimeBtn.start
                )
                top.linkTo(startTimeField.bottom)
                bottom.linkTo(if (isExtTimeSelected) extTimeField.top else parent.bottom)

                width = Dimension.percent(.4f)
            }
        ) {
            // The end time is bounded on both sides: it must be after the start time and, when an
            // extended time exists, before it.
            TimeSelectionField(
                scope = this,
                placeholder = stringResource(R.string.Filter_choose_time_ends),
                time = timing.endTime,
                minTime = timing.startTime,
                maxTime = timing.extendedTime,
                onTimeSelected = remember(classId, onEndTimeChanged) { { onEndTimeChanged(classId, it) } }
            )
        }

        if (isExtTimeSelected) {
            CarefullyTextMedium(
                text = stringResource(R.string.Title_extended_time_ends),
                modifier = Modifier.constrainAs(extTimeTitle) {
                    start.linkTo(parent.start)
                    end.linkTo(extTimeField.start)
                    top.linkTo(extTimeField.top)
                    bottom.linkTo(extTimeField.bottom, margin = 7.dp)
                    width = Dimension.fillToConstraints
                },
                fontSize = 15.sp
            )

            Box(
                modifier = Modifier.constrainAs(extTimeField) {
                    start.linkTo(endTimeField.end)
                    end.linkTo(parent.end)
                    top.linkTo(endTimeField.bottom)
                    bottom.linkTo(parent.bottom)

                    width = Dimension.percent(.4f)
                }
            ) {
                // The extended time must be after the end time, falling back to the start time
                // when no end is set. It has no upper bound.
                TimeSelectionField(
                    scope = this,
                    placeholder = stringResource(R.string.Placeholder_extended),
                    time = timing.extendedTime,
                    minTime = timing.endTime ?: timing.startTime,
                    onTimeSelected = remember(classId, onExtendedTimeChanged) { { onExtendedTimeChanged(classId, it) } }
                )
            }
        } else {
            // The add button takes its height from the end field's top and bottom links via
            // `fillToConstraints`. Tapping it only flips the local flag to reveal the empty
            // extended field. No callback fires until a time is actually picked, so
            // `timing.extendedTime` stays null until then.
            val borderShape = remember { RoundedCornerShape(12.dp) }
            Box(
                modifier = Modifier
                    .constrainAs(addTimeBtn) {
                        start.linkTo(endTimeField.end)
                        end.linkTo(parent.end)
                        top.linkTo(endTimeField.top)
                        bottom.linkTo(endTimeField.bottom, margin = 5.dp)
                        height = Dimension.fillToConstraints
                    }
                    .padding(horizontal = 8.dp)
                    .shadow(
                        elevation = 8.dp,
                        shape = borderShape,
                        ambientColor = colorResource(R.color.primary),
                        spotColor = colorResource(R.color.primary)
                    )
                    .background(Color.White, borderShape)
                    .clip(borderShape)
                    .clickableRipple {
                        isExtTimeSelected = !isExtTimeSelected
                    },
                contentAlignment = Alignment.TopStart
            ) {
                Row(
                    modifier = Modifier.padding(8.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        ImageVector.vectorResource(R.drawable.ic_plus_light),
                        contentDescription = "",
                        modifier = Modifier.size(14.dp),
                        tint = colorResource(R.color.primary)
                    )
                    CarefullyTextSemiBold(
                        text = stringResource(R.string.Button_add_extended_time),
                        modifier = Modifier.padding(start = 8.dp),
                        fontSize = 13.sp,
                        textAlign = TextAlign.Start,
                        textColor = colorResource(R.color.primary)
                    )
                }
            }
        }
    }
}

/**
 * Must be called from a `BoxScope` so the clock icon can align to the box's center-start. The text
 * field is disabled, so the only way to change the value is the picker opened by its click
 * modifier.
 */
@Composable
private fun TimeSelectionField(
    scope: BoxScope,
    placeholder: String,
    time: LocalTime?,
    minTime: LocalTime? =null,
    maxTime: LocalTime? = null,
    onTimeSelected: (LocalTime) -> Unit
) {
    Icon(
        painterResource(R.drawable.ic_clock_1),
        contentDescription = "",
        modifier = scope.run { Modifier
            .size(12.dp)
            .align(Alignment.CenterStart)
        },
        tint = colorResource(R.color.light_grayer)
    )

    val localCtx = LocalContext.current
    // The picker is rebuilt whenever `time`, `minTime` or `maxTime` changes, so its override
    // always compares against the current bounds. `onTimeSelected` is not a key; callers pass
    // lambdas they have remembered themselves.
    val timePicker = remember(time, minTime, maxTime) {
        object : MyTimePicker(time) {
            override fun onTimeSelect(dialog: TimePickerDialog?, calendar: Calendar) {
                // Only the 24-hour hour and the minute are read, so the result has zero seconds
                // and can be compared with other minute-level times.
                val selectedTime = LocalTime.of(calendar[Calendar.HOUR_OF_DAY], calendar[Calendar.MINUTE])
                // When minTime is set, maxTime is checked as well. The comparison is strict:
                // with minTime 09:00, choosing 09:00 shows the toast and leaves the dialog open;
                // choosing 09:01 is accepted.
                if (minTime != null) {
                    val isLater = selectedTime.isAfter(minTime)
                    // The upper bound is exclusive too. With minTime 09:00 and maxTime 17:00,
                    // choosing 17:00 shows "Select earlier time" and 08:30 shows "Select later
                    // time". In both rejected cases the dialog stays open.
                    if (isLater && (maxTime == null || selectedTime.isBefore(maxTime))) {
                        onTimeSelected(selectedTime)
                        dialog?.dismiss()
                    } else {
                        Toast.makeText(localCtx, if (isLater) "Select earlier time" else "Select later time", Toast.LENGTH_SHORT).show()
                    }
                } else if (maxTime != null) {
                    val isEarlier = selectedTime.isBefore(maxTime)
                    if (isEarlier) {
                        onTimeSelected(selectedTime)
                        dialog?.dismiss()
                    } else {
                        Toast.makeText(localCtx, "Select earlier time", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    onTimeSelected(selectedTime)
                    dialog?.dismiss()
                }
            }
        }
    }
    // A null time gives an empty string so the placeholder shows. The 24dp start padding leaves
    // room for the 12dp clock icon drawn over the field's left edge.
    CarefullyTextField(
        text = (time?.let { DateUtil.mapTime(it) }) ?: "",
        onTextChange = timeSelectionFieldOnValueChange,
        modifier = Modifier.clickable { timePicker.showTimeDialog(localCtx, true) },
        placeHolder = placeholder,
        enabled = false,
        singleLine = false,
        outboundPaddingValues = PaddingValues(),
        internalTextPadding = PaddingValues(start = 24.dp)
    )

}

/***************************************************************************************************
 * DEBUG/PREVIEWS
 **************************************************************************************************/

@Composable
@Preview
private fun Test_Empty() {
    // Preview of a freshly emptied class, using whatever timing and dates type
    // `SessionClass.empty()` provides.
    val sc = SessionClass.empty()
    SessionCreateClass_Timing(
        classId = sc.id,
        timing = sc.timing,
        dates = sc.datesSelectionInfo,
        onStartTimeChanged = { _, _ -> },
        onEndTimeChanged = { _, _ -> },
        onExtendedTimeChanged = { _, _ -> },
        onDateSelectionTypeChanged = { _, _ -> },
        onDaySelectionChanged = { _, _, _ -> }
    )
}

/**
 * Preview of the weekly chips with Tuesday to Friday selected, so four chips show the border and
 * checkmark.
 */
@Composable
@Preview
private fun Test_Weekly_FewDays() {
    val sc = SessionClass.empty(
        datesSelectionInfo = SessionClassDates.Weekly(
            mutableListOf(
                DayOfWeek.TUESDAY, DayOfWeek.WEDNESDAY, DayOfWeek.THURSDAY, DayOfWeek.FRIDAY
            )
        )
    )
    SessionCreateClass_Timing(
        classId = sc.id,
        timing = sc.timing,
        dates = sc.datesSelectionInfo,
        onStartTimeChanged = { _, _ -> },
        onEndTimeChanged = { _, _ -> },
        onExtendedTimeChanged = { _, _ -> },
        onDateSelectionTypeChanged = { _, _ -> },
        onDaySelectionChanged = { _, _, _ -> }
    )
}

/**
 * Preview of a custom selection with no dates, which takes the "select dates" button branch.
 */
@Composable
@Preview
private fun Test_DateCustom() {
    val sc = SessionClass.empty(
        datesSelectionInfo = SessionClassDates.Custom()
    )
    SessionCreateClass_Timing(
        classId = sc.id,
        timing = sc.timing,
        dates = sc.datesSelectionInfo,
        onStartTimeChanged = { _, _ -> },
        onEndTimeChanged = { _, _ -> },
        onExtendedTimeChanged = { _, _ -> },
        onDateSelectionTypeChanged = { _, _ -> },
        onDaySelectionChanged = { _, _, _ -> }
    )
}

/**
 * Preview of a custom selection holding one date, which takes the summary-row branch.
 */
@Composable
@Preview
private fun Test_DateCustom_NonEmpty() {
    val sc = SessionClass.empty(
        datesSelectionInfo = SessionClassDates.Custom(
            selectedDates = listOf(
                Date()
            )
        )
    )
    SessionCreateClass_Timing(
        classId = sc.id,
        timing = sc.timing,
        dates = sc.datesSelectionInfo,
        onStartTimeChanged = { _, _ -> },
        onEndTimeChanged = { _, _ -> },
        onExtendedTimeChanged = { _, _ -> },
        onDateSelectionTypeChanged = { _, _ -> },
        onDaySelectionChanged = { _, _, _ -> }
    )
}

/**
 * The text field is disabled and edited only through the picker, so its change handler receives
 * nothing useful. It is defined once at top level so every composition passes the same instance.
 */
private val timeSelectionFieldOnValueChange: (String)->Unit = {}

/**
 * Top-level handler for the custom-dates summary row, shared across compositions.
 */
private val datesClick: () -> Unit = {}

/**
 * Top-level handler for the "select dates" button shown when no custom dates exist.
 */
private val datesSelectClick: () -> Unit = {}

/**
 * Top-level handler for the "View dates" row under the weekly chips.
 */
private val weeklyDatesSelectionEmptyClick: () -> Unit = {}
