/*
 * Draws a labelled checkbox as a rounded-square icon button followed by text in a chosen font; the
 * fill and the white check mark show only when checked. The checked state is not stored here: a
 * tap reports the opposite value through onCheckedChange, and the caller must recompose with that
 * value. The enabled flag picks the color resource for the outline and fill and the color of the
 * text. A flag can switch off minimum touch-size enforcement, and the text then gets extra start
 * padding. A CheckboxColors implementation maps enabled and ToggleableState to colors, animating
 * while enabled and snapping while disabled, and a factory fills it from color resources.
 */
package com.norsatia.compose

import androidx.annotation.FontRes
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.CheckboxColors
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Check
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norsatia.R

/**
 * Preview that stacks the four checked/enabled combinations, then a fifth checked and enabled one
 * with default sizing off, on a white background so the transparent parts of the box are visible.
 */
@Preview
@Composable
private fun _Checkbox() {
    Column(
        modifier = Modifier
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CarefullyCheckboxText(
            text = "Lorem ipsum",
            checked = true,
            enabled = true,
            onCheckedChange = {}
        )

        CarefullyCheckboxText(
            text = "Lorem ipsum",
            checked = true,
            enabled = false,
            onCheckedChange = {}
        )

        CarefullyCheckboxText(
            text = "Lorem ipsum",
            checked = false,
            enabled = true,
            onCheckedChange = {}
        )

        CarefullyCheckboxText(
            text = "Lorem ipsum",
            checked = false,
            enabled = false,
            onCheckedChange = {}
        )

        CarefullyCheckboxText(
            text = "Lorem ipsum",
            checked = true,
            enabled = true,
            applyDefaultCheckboxSizing = false,
            onCheckedChange = {}
        )
    }
}


/**
 * Builds DefaultCheckboxColors from color resources; it is composable because colorResource must
 * be read inside a composition, so the values follow the current resources on each composition.
 */
@Composable
private fun defaultCheckboxColors(): CheckboxColors = DefaultCheckboxColors(
    checkedCheckmarkColor = colorResource(R.color.checkbox_checked_checkmark),
    uncheckedCheckmarkColor = colorResource(R.color.checkbox_checked_checkmark),
    checkedBoxColor = colorResource(R.color.checkbox_checked_box),
    uncheckedBoxColor = colorResource(R.color.checkbox_unchecked_box),
    disabledCheckedBoxColor = colorResource(R.color.checkbox_disabled_checked_box),
    disabledUncheckedBoxColor = colorResource(R.color.checkbox_disabled_unchecked_box),
    disabledIndeterminateBoxColor = colorResource(R.color.checkbox_disabled_indeterminate_box),
    checkedBorderColor = colorResource(R.color.checkbox_checked_border),
    uncheckedBorderColor = colorResource(R.color.checkbox_unchecked_border),
    disabledBorderColor = colorResource(R.color.checkbox_disabled_border),
    disabledIndeterminateBorderColor = colorResource(R.color.checkbox_disabled_indeterminate_border)
)


/**
 * The opt-in is needed because LocalMinimumInteractiveComponentEnforcement is marked as
 * experimental Material API.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CarefullyCheckboxText(
    modifier: Modifier = Modifier,
    text: String,
    fontSize: TextUnit = 16.sp,
    textAlign: TextAlign = TextAlign.Center,
    @FontRes fontId: Int = R.font.proxima_nova_soft_regular,
    checked: Boolean,
    enabled: Boolean = true,
    applyDefaultCheckboxSizing: Boolean = true,
    onCheckedChange: (Boolean) -> Unit
) {
    // One color drives both the outline and the checked fill, so a disabled box changes both
    // together.
    val primaryColor = colorResource(if (enabled) R.color.primary else R.color.primary_disabled)

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With applyDefaultCheckboxSizing false, the minimum interactive size is not enforced for
        // this button, so it can lay out smaller than the default touch target.
        CompositionLocalProvider(
            LocalMinimumInteractiveComponentEnforcement provides applyDefaultCheckboxSizing
        ) {
            // onClick sends !checked, so if checked is true the callback gets false; nothing
            // changes on screen until the caller passes the new value back in.
            IconButton(
                enabled = enabled,
                onClick = {
                    onCheckedChange(!checked)
                }
            ) {
                // The border and the background share this radius so the fill matches the
                // outline's corners.
                val cornerRadius = 8.dp
                // This local modifier shadows the function parameter, which is applied only to the
                // Row.
                val modifier = Modifier
                    .border(
                        width = 1.dp,
                        color = primaryColor,
                        shape = RoundedCornerShape(cornerRadius)
                    )
                    .background(
                        color = if (checked) primaryColor else Color.Transparent,
                        shape = RoundedCornerShape(cornerRadius)
                    )

                // When unchecked, the tint and background are both transparent, so only the
                // outline shows; when checked, a white check sits on the primary fill.
                Icon(
                    imageVector = Icons.Rounded.Check,
                    contentDescription = null,
                    modifier = modifier,
                    tint = if (checked) Color.White else Color.Transparent
                )
            }
        }

        val textColor = if (enabled) Color.Black else colorResource(R.color.colorDisabled)
        // The text gets 10.dp of start padding only when default sizing is off; with default
        // sizing on it gets none. The end padding is always 12.dp.
        val startPadding = if (applyDefaultCheckboxSizing) 0.dp else 10.dp

        CarefullyTextWithFont(
            text = text,
            font = fontId,
            modifier = Modifier
                .padding(
                    start = startPadding,
                    end = 12.dp
                ),
            fontSize = fontSize,
            textAlign = textAlign,
            textColor = textColor
        )
    }
}

/**
 * Resolves the checkmark, box and border colors for an enabled flag and a ToggleableState, and
 * returns State values so callers read colors that may still be animating.
 */
private class DefaultCheckboxColors(
    private val checkedCheckmarkColor: Color,
    private val uncheckedCheckmarkColor: Color,
    private val checkedBoxColor: Color,
    private val uncheckedBoxColor: Color,
    private val disabledCheckedBoxColor: Color,
    private val disabledUncheckedBoxColor: Color,
    private val disabledIndeterminateBoxColor: Color,
    private val checkedBorderColor: Color,
    private val uncheckedBorderColor: Color,
    private val disabledBorderColor: Color,
    private val disabledIndeterminateBorderColor: Color
) : CheckboxColors {
    @Composable
    override fun checkmarkColor(state: ToggleableState): State<Color> {
        // Only Off uses the unchecked color; On and Indeterminate both use the checked one. The
        // tween is 100 ms when moving to Off and 50 ms otherwise.
        val target = if (state == ToggleableState.Off) uncheckedCheckmarkColor else checkedCheckmarkColor
        return animateColorAsState(target, tween(durationMillis = if (state == ToggleableState.Off) BoxOutDuration else BoxInDuration), label = "")
    }

    @Composable
    override fun boxColor(enabled: Boolean, state: ToggleableState): State<Color> {
        // While enabled, Indeterminate shares the checked box color; while disabled, each of the
        // three states has its own color.
        val target = if (enabled) {
            when (state) {
                ToggleableState.On, ToggleableState.Indeterminate -> checkedBoxColor
                ToggleableState.Off -> uncheckedBoxColor
            }
        } else {
            when (state) {
                ToggleableState.On -> disabledCheckedBoxColor
                ToggleableState.Indeterminate -> disabledIndeterminateBoxColor
                ToggleableState.Off -> disabledUncheckedBoxColor
            }
        }

        // If not enabled 'snap' to the disabled state, as there should be no animations between
        // enabled / disabled.
        return if (enabled) {
            animateColorAsState(target, tween(durationMillis = if (state == ToggleableState.Off) BoxOutDuration else BoxInDuration), label = "")
        } else {
            // rememberUpdatedState returns the new target at once with no tween, so a disabled box
            // jumps straight to its color.
            rememberUpdatedState(target)
        }
    }

    @Composable
    override fun borderColor(enabled: Boolean, state: ToggleableState): State<Color> {
        // While disabled, On and Off share one border color and only Indeterminate differs; while
        // enabled, the split is Off versus the other two.
        val target = if (enabled) {
            when (state) {
                ToggleableState.On, ToggleableState.Indeterminate -> checkedBorderColor
                ToggleableState.Off -> uncheckedBorderColor
            }
        } else {
            when (state) {
                ToggleableState.On, ToggleableState.Off -> disabledBorderColor
                ToggleableState.Indeterminate -> disabledIndeterminateBorderColor
            }
        }

        // If not enabled 'snap' to the disabled state, as there should be no animations between
        // enabled / disabled.
        return if (enabled) {
            // Same timing as the box: Off animates over BoxOutDuration (100 ms), On and
            // Indeterminate over BoxInDuration (50 ms).
            animateColorAsState(target, tween(durationMillis = if (state == ToggleableState.Off) BoxOutDuration else BoxInDuration), label = "")
        } else {
            rememberUpdatedState(target)
        }
    }
}

/**
 * Color animation duration in milliseconds when the checkbox becomes checked or indeterminate.
 */
private val BoxInDuration = 50


/**
 * Color animation duration in milliseconds when the checkbox becomes unchecked.
 */
private val BoxOutDuration = 100

/**
 * Default ripple radius for checkbox.
 */
private val CheckboxRippleRadius = 24.dp

/**
 * Default padding around the checkbox.
 */
private val CheckboxDefaultPadding = 2.dp

/**
 * Default size of checkbox icon.
 */
private val CheckboxSize = 20.dp

/**
 * Default border stroke width for checkboxes.
 */
private val StrokeWidth = 2.dp

/**
 * Default radius size for checkboxes rounded corner.
 */
private val RadiusSize = 2.dp
