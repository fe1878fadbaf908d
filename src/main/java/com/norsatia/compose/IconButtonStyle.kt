/*
 * Renders a family of round icon buttons that differ only in their colors and in whether they cast
 * a shadow. Each public variant resolves a background tint and an icon tint from color resources,
 * choosing by `enabled`, then hands both to the private `CarefullyIconButton`. That renderer wraps
 * a Material `IconButton`, which owns click handling and the enabled state, around an `Icon` whose
 * modifier chain draws the filled circle. The `@Preview` functions render every variant once
 * enabled and once disabled, so both color branches can be checked side by side.
 */
package com.norsatia.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.norsatia.R

/**
 * Side of the square box the icon modifier starts from. With the default 4dp outer and 8dp inner
 * padding, the circle is 48 - 2*4 = 40dp across and the glyph area is 40 - 2*8 = 24dp.
 */
private val DEFAULT_BUTTON_HEIGHT = 48.dp

// Icon Button Preview
@Preview(showBackground = false)
@Composable
private fun _IconButtonsPrimary() {
    // The white background comes before the padding, so the 16dp margin is painted white as well.
    // The Row supplies its own backdrop because the preview is declared with `showBackground =
    // false`.
    Row(
        modifier = Modifier
            .background(Color.White)
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The enabled instance shows the enabled background and icon colors.
        CarefullyIconButtonPrimary(
            icon = ImageVector.vectorResource(id = R.drawable.ic_upload_1),
            enabled = true,
            onClick = {}
        )
        // The disabled instance exercises the other branch of each variant's color choice.
        // `IconButton` also ignores clicks in this state.
        CarefullyIconButtonPrimary(
            icon = ImageVector.vectorResource(id = R.drawable.ic_upload_1),
            enabled = false,
            onClick = {}
        )
    }
}

/**
 * Uses the same layout as the primary preview, with the secondary variant in both states.
 */
@Preview(showBackground = false)
@Composable
private fun _IconButtonsSecondary() {
    Row(
        modifier = Modifier
            .background(Color.White)
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        CarefullyIconButtonSecondary(
            icon = ImageVector.vectorResource(id = R.drawable.ic_upload_1),
            enabled = true,
            onClick = {}
        )
        CarefullyIconButtonSecondary(
            icon = ImageVector.vectorResource(id = R.drawable.ic_upload_1),
            enabled = false,
            onClick = {}
        )
    }
}

@Preview(showBackground = false)
@Composable
private fun _IconButtonsTertiary() {
    Row(
        modifier = Modifier
            .background(Color.White)
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        CarefullyIconButtonTertiary(
            icon = ImageVector.vectorResource(id = R.drawable.ic_upload_1),
            enabled = true,
            onClick = {}
        )
        CarefullyIconButtonTertiary(
            icon = ImageVector.vectorResource(id = R.drawable.ic_upload_1),
            enabled = false,
            onClick = {}
        )
    }
}

@Preview(showBackground = false)
@Composable
private fun _IconButtonsBlank() {
    Row(
        modifier = Modifier
            .background(Color.White)
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        CarefullyIconButtonBlank(
            icon = ImageVector.vectorResource(id = R.drawable.ic_upload_1),
            enabled = true,
            onClick = {}
        )
        CarefullyIconButtonBlank(
            icon = ImageVector.vectorResource(id = R.drawable.ic_upload_1),
            enabled = false,
            onClick = {}
        )
    }
}

@Preview(showBackground = false)
@Composable
private fun _IconButtonsFaded() {
    Row(
        modifier = Modifier
            .background(Color.White)
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        CarefullyIconButtonFaded(
            icon = ImageVector.vectorResource(id = R.drawable.ic_upload_1),
            enabled = true,
            onClick = {}
        )
        CarefullyIconButtonFaded(
            icon = ImageVector.vectorResource(id = R.drawable.ic_upload_1),
            enabled = false,
            onClick = {}
        )
    }
}

@Preview(showBackground = false)
@Composable
private fun _CarefullyIconButtonMonochrome() {
    Row(
        modifier = Modifier
            .background(Color.White)
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        CarefullyIconButtonMonochrome(
            icon = ImageVector.vectorResource(id = R.drawable.ic_upload_1),
            enabled = true,
            onClick = {}
        )
        CarefullyIconButtonMonochrome(
            icon = ImageVector.vectorResource(id = R.drawable.ic_upload_1),
            enabled = false,
            onClick = {}
        )
    }
}

/**
 * The shared renderer behind every public variant. Unlike the public functions, `modifier` has no
 * default here, so each caller must forward one. The outer `modifier` styles the clickable
 * `IconButton`, while the circle and tints live only on the inner `Icon`. `hasShadow` defaults to
 * true; of the variants shown, only `Monochrome` turns it off.
 */
@Composable
private fun CarefullyIconButton(
    modifier: Modifier,
    icon: ImageVector,
    tint: Color,
    iconTint: Color,
    contentDescription: String? = null,
    enabled: Boolean = true,
    hasShadow: Boolean = true,
    onClick: () -> Unit,
    iconOuterPadding: Dp,
    iconInnerPadding: Dp
) {
    IconButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
    ) {
        // The order of this chain sets the geometry. `size` fixes the 48dp box, and the outer
        // padding shrinks the drawn area to the circle. The shadow step, gated through
        // `conditional` on `hasShadow`, is placed before `background` so it renders beneath the
        // filled circle. The inner padding comes last to inset the glyph. Moving the inner padding
        // ahead of `background` would shrink the circle instead of the glyph.
        val iconModifier = Modifier
            .size(DEFAULT_BUTTON_HEIGHT)
            .padding(iconOuterPadding)
            .conditional(hasShadow) { shadow(elevation = 2.dp, shape = CircleShape) }
            .background(tint, shape = CircleShape)
            .padding(iconInnerPadding)
        // `iconTint` recolors the vector glyph itself, while `tint` was already used above as the
        // circle fill.
        Icon(
            imageVector = icon,
            contentDescription = contentDescription,
            modifier = iconModifier,
            tint = iconTint
        )
    }
}

/**
 * Filled primary style. Only the background switches between the enabled and disabled resources,
 * and 4dp/8dp are the default paddings that give a 40dp circle.
 */
@Composable
fun CarefullyIconButtonPrimary(
    modifier: Modifier = Modifier,
    icon: ImageVector,
    contentDescription: String? = null,
    enabled: Boolean = true,
    onClick: () -> Unit,
    iconOuterPadding: Dp = 4.dp,
    iconInnerPadding: Dp = 8.dp
) {
    val tint = if (enabled)
        colorResource(R.color.button_primary_enabled_background_tint)
    else
        colorResource(R.color.button_primary_disabled_background_tint)
    // The icon color is the same in both states, so a disabled primary button differs only by its
    // background.
    val iconTint = colorResource(R.color.button_primary_text_color)
    CarefullyIconButton(
        modifier = modifier,
        icon = icon,
        tint = tint,
        iconTint = iconTint,
        contentDescription = contentDescription,
        enabled = enabled,
        onClick = onClick,
        iconOuterPadding = iconOuterPadding,
        iconInnerPadding = iconInnerPadding
    )
}

/**
 * Secondary style built on the "filled" background resources.
 */
@Composable
fun CarefullyIconButtonSecondary(
    modifier: Modifier = Modifier,
    icon: ImageVector,
    contentDescription: String? = null,
    enabled: Boolean = true,
    onClick: () -> Unit,
    iconOuterPadding: Dp = 4.dp,
    iconInnerPadding: Dp = 8.dp
) {
    val tint = if (enabled)
        colorResource(R.color.button_secondary_filled_enabled_background_tint)
    else
        colorResource(R.color.button_secondary_filled_disabled_background_tint)
    // When disabled, the icon takes the `primary_disabled` color instead of a secondary-specific
    // disabled resource.
    val iconTint = if (enabled)
        colorResource(R.color.button_secondary_enabled_text_color)
    else
        colorResource(R.color.primary_disabled)
    CarefullyIconButton(
        modifier = modifier,
        icon = icon,
        tint = tint,
        iconTint = iconTint,
        contentDescription = contentDescription,
        enabled = enabled,
        onClick = onClick,
        iconOuterPadding = iconOuterPadding,
        iconInnerPadding = iconInnerPadding
    )
}

/**
 * Tonal style. Like Primary, only the background changes with `enabled`.
 */
@Composable
fun CarefullyIconButtonTertiary(
    modifier: Modifier = Modifier,
    icon: ImageVector,
    contentDescription: String? = null,
    enabled: Boolean = true,
    onClick: () -> Unit,
    iconOuterPadding: Dp = 4.dp,
    iconInnerPadding: Dp = 8.dp
) {
    val tint = if (enabled)
        colorResource(R.color.button_tonal_enabled_background_tint)
    else
        colorResource(R.color.button_tonal_disabled_background_tint)
    // A single tonal text color is used whether enabled or not.
    val iconTint = colorResource(R.color.button_tonal_text_color)
    CarefullyIconButton(
        modifier = modifier,
        icon = icon,
        tint = tint,
        iconTint = iconTint,
        contentDescription = contentDescription,
        enabled = enabled,
        onClick = onClick,
        iconOuterPadding = iconOuterPadding,
        iconInnerPadding = iconInnerPadding
    )
}

/**
 * Uses the plain secondary background resources rather than the "filled" ones used by Secondary,
 * and the secondary text colors for both states.
 */
@Composable
fun CarefullyIconButtonBlank(
    modifier: Modifier = Modifier,
    icon: ImageVector,
    contentDescription: String? = null,
    enabled: Boolean = true,
    onClick: () -> Unit,
    iconOuterPadding: Dp = 4.dp,
    iconInnerPadding: Dp = 8.dp
) {
    val tint = if (enabled)
        colorResource(R.color.button_secondary_enabled_background_tint)
    else
        colorResource(R.color.button_secondary_disabled_background_tint)
    val iconTint = if (enabled)
        colorResource(R.color.button_secondary_enabled_text_color)
    else
        colorResource(R.color.button_secondary_disabled_text_color)
    CarefullyIconButton(
        modifier = modifier,
        icon = icon,
        tint = tint,
        iconTint = iconTint,
        contentDescription = contentDescription,
        enabled = enabled,
        onClick = onClick,
        iconOuterPadding = iconOuterPadding,
        iconInnerPadding = iconInnerPadding
    )
}

/**
 * Faded style. The background comes from resources in both states.
 */
@Composable
fun CarefullyIconButtonFaded(
    modifier: Modifier = Modifier,
    icon: ImageVector,
    contentDescription: String? = null,
    enabled: Boolean = true,
    onClick: () -> Unit,
    iconOuterPadding: Dp = 4.dp,
    iconInnerPadding: Dp = 8.dp
) {
    val tint = if (enabled)
        colorResource(R.color.button_faded_enabled_background_tint)
    else
        colorResource(R.color.button_faded_disabled_background_tint)
    // The disabled icon is a fixed black at 20% opacity, not a resource, so it does not follow the
    // resource colors.
    val iconTint = if (enabled)
        colorResource(R.color.button_faded_enabled_text_color)
    else
        Color.Black.copy(alpha = 0.2f)
    CarefullyIconButton(
        modifier = modifier,
        icon = icon,
        tint = tint,
        iconTint = iconTint,
        contentDescription = contentDescription,
        enabled = enabled,
        onClick = onClick,
        iconOuterPadding = iconOuterPadding,
        iconInnerPadding = iconInnerPadding
    )
}

/**
 * Glyph-only style: `color` (black by default) tints the icon directly, and the circle behind it
 * is invisible.
 */
@Composable
fun CarefullyIconButtonMonochrome(
    modifier: Modifier = Modifier,
    icon: ImageVector,
    contentDescription: String? = null,
    enabled: Boolean = true,
    color: Color = Color.Black,
    onClick: () -> Unit,
    iconOuterPadding: Dp = 4.dp,
    iconInnerPadding: Dp = 8.dp
) {
    // A transparent fill leaves the circle geometry and padding in place, so this button occupies
    // the same 48dp box as the filled variants.
    val tint = Color.Transparent
    // `copy(alpha = 0.2f)` replaces the alpha rather than scaling it. `Color.Black` becomes black
    // at 20% opacity, and a color already at 50% alpha also ends at 20%, not 10%.
    val iconTint = if (enabled) color else color.copy(alpha = 0.2f)
    // `hasShadow` is passed as false, so no elevation shadow is drawn around the transparent
    // circle.
    CarefullyIconButton(
        modifier = modifier,
        icon = icon,
        tint = tint,
        iconTint = iconTint,
        contentDescription = contentDescription,
        enabled = enabled,
        hasShadow = false,
        onClick = onClick,
        iconOuterPadding = iconOuterPadding,
        iconInnerPadding = iconInnerPadding
    )
}
