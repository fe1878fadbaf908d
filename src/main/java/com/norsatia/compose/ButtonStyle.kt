/*
 * Draws a family of Material buttons that share one private composable and differ in color set,
 * shadow and which options each public variant exposes. Each public function picks a private color
 * factory, or a caller-supplied ButtonColors where it accepts one, and forwards the rest to
 * CarefullyButton. CarefullyButton builds the rounded shape, the minimum height, the elevation and
 * the optional leading or trailing icon around a label. Elevation comes from one of two fixed
 * ButtonElevation objects, chosen by hasShadow. The preview functions render each variant four
 * times, covering icon at start or end and enabled or disabled, with click lambdas that only print
 * to standard output.
 */
package com.norsatia.compose

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norsatia.R

/**
 * Click handlers for the first preview are top-level vals, so every recomposition passes the same
 * lambda instance. All four print the same text; the number only pairs each one with a button
 * below.
 */
private val buttonsPrimarySolidOnClick1: () -> Unit = { println("ButtonsPrimarySolid: Primary button clicked") }

private val buttonsPrimarySolidOnClick2: () -> Unit = { println("ButtonsPrimarySolid: Primary button clicked") }

private val buttonsPrimarySolidOnClick3: () -> Unit = { println("ButtonsPrimarySolid: Primary button clicked") }

private val buttonsPrimarySolidOnClick4: () -> Unit = { println("ButtonsPrimarySolid: Primary button clicked") }

/**
 * Shows four buttons in a fixed order: default, icon after the label, disabled, and disabled with
 * the icon after the label.
 */
@Composable
@Preview(showBackground = true)
private fun _ButtonsPrimarySolid() {

    // The white background and 16dp padding frame the buttons. Items stack from the top and align
    // to the start edge. Buttons are not given spacing here, because CarefullyButton already adds
    // 2dp above and below each one.
    Column(modifier = Modifier.background(Color.White).padding(16.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

        // PaddingValues(horizontal = 24.dp) also sets vertical padding to 0dp. This replaces the
        // default 16dp-by-8dp content padding, so the label sits with 24dp at each side and
        // nothing above or below.
        CarefullyButtonPrimarySolid(
            text = "Primary Solid Button",
            icon = ImageVector.vectorResource(R.drawable.ic_upload_1),
            contentPadding = PaddingValues(horizontal = 24.dp),
            onClick = buttonsPrimarySolidOnClick1
        )

        // With isIconGravityStart false, the same icon is drawn after the label instead of before
        // it.
        CarefullyButtonPrimarySolid(
            text = "Primary Solid Button",
            icon = ImageVector.vectorResource(R.drawable.ic_upload_1),
            isIconGravityStart = false,
            onClick = buttonsPrimarySolidOnClick2
        )

        // When disabled, the Button ignores taps and switches to the disabled colors. For this
        // variant, those map to the same resources as the enabled ones.
        CarefullyButtonPrimarySolid(
            text = "Primary Solid Button",
            icon = ImageVector.vectorResource(R.drawable.ic_upload_1),
            enabled = false,
            onClick = buttonsPrimarySolidOnClick3
        )

        CarefullyButtonPrimarySolid(
            text = "Primary Solid Button",
            icon = ImageVector.vectorResource(R.drawable.ic_upload_1),
            isIconGravityStart = false,
            enabled = false,
            onClick = buttonsPrimarySolidOnClick4
        )
    }
}

private val buttonsPrimaryOnClick1: () -> Unit = { println("ButtonsPrimary: Primary button clicked") }

private val buttonsPrimaryOnClick2: () -> Unit = { println("ButtonsPrimary: Primary button clicked") }

private val buttonsPrimaryOnClick3: () -> Unit = { println("ButtonsPrimary: Primary button clicked") }

private val buttonsPrimaryOnClick4: () -> Unit = { println("ButtonsPrimary: Primary button clicked") }

/**
 * Previews the primary variant in the same four states as the other previews, all using default
 * content padding.
 */
@Composable
@Preview(showBackground = true)
private fun _ButtonsPrimary() {

    Column(modifier = Modifier.background(Color.White).padding(16.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

        // The default isIconGravityStart is true, so the upload icon appears before the label.
        CarefullyButtonPrimary(
            text = "Primary Button",
            icon = ImageVector.vectorResource(R.drawable.ic_upload_1),
            onClick = buttonsPrimaryOnClick1
        )

        CarefullyButtonPrimary(
            text = "Primary Button",
            icon = ImageVector.vectorResource(R.drawable.ic_upload_1),
            isIconGravityStart = false,
            onClick = buttonsPrimaryOnClick2
        )

        CarefullyButtonPrimary(
            text = "Primary Button",
            icon = ImageVector.vectorResource(R.drawable.ic_upload_1),
            enabled = false,
            onClick = buttonsPrimaryOnClick3
        )

        CarefullyButtonPrimary(
            text = "Primary Button",
            icon = ImageVector.vectorResource(R.drawable.ic_upload_1),
            isIconGravityStart = false,
            enabled = false,
            onClick = buttonsPrimaryOnClick4
        )
    }
}

private val buttonsTertiaryOnClick1: () -> Unit = { println("ButtonsTertiary: Primary button clicked") }

private val buttonsTertiaryOnClick2: () -> Unit = { println("ButtonsTertiary: Primary button clicked") }

private val buttonsTertiaryOnClick3: () -> Unit = { println("ButtonsTertiary: Primary button clicked") }

private val buttonsTertiaryOnClick4: () -> Unit = { println("ButtonsTertiary: Primary button clicked") }

/**
 * Previews the tertiary variant. Its public function takes no colors, iconSize or contentPadding,
 * so only the arguments shown here can vary.
 */
@Composable
@Preview(showBackground = true)
private fun _ButtonsTertiary() {

    Column(modifier = Modifier.background(Color.White).padding(16.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

        CarefullyButtonTertiary(
            text = "Tertiary Button",
            icon = ImageVector.vectorResource(R.drawable.ic_upload_1),
            onClick = buttonsTertiaryOnClick1
        )

        CarefullyButtonTertiary(
            text = "Tertiary Button",
            icon = ImageVector.vectorResource(R.drawable.ic_upload_1),
            isIconGravityStart = false,
            onClick = buttonsTertiaryOnClick2
        )

        CarefullyButtonTertiary(
            text = "Tertiary Button",
            icon = ImageVector.vectorResource(R.drawable.ic_upload_1),
            enabled = false,
            onClick = buttonsTertiaryOnClick3
        )

        CarefullyButtonTertiary(
            text = "Tertiary Button",
            icon = ImageVector.vectorResource(R.drawable.ic_upload_1),
            isIconGravityStart = false,
            enabled = false,
            onClick = buttonsTertiaryOnClick4
        )
    }
}

private val buttonsSecondaryOnClick1: () -> Unit = { println("ButtonsSecondary: Primary button clicked") }

private val buttonsSecondaryOnClick2: () -> Unit = { println("ButtonsSecondary: Primary button clicked") }

private val buttonsSecondaryOnClick3: () -> Unit = { println("ButtonsSecondary: Primary button clicked") }

private val buttonsSecondaryOnClick4: () -> Unit = { println("ButtonsSecondary: Primary button clicked") }

/**
 * Previews the secondary variant. Every button here is drawn with the 4dp shadow, because that
 * variant always passes hasShadow = true.
 */
@Composable
@Preview(showBackground = true)
private fun _ButtonsSecondary() {

    Column(modifier = Modifier.background(Color.White).padding(16.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

        CarefullyButtonSecondary(
            text = "Secondary Button",
            icon = ImageVector.vectorResource(R.drawable.ic_upload_1),
            onClick = buttonsSecondaryOnClick1
        )

        CarefullyButtonSecondary(
            text = "Secondary Button",
            icon = ImageVector.vectorResource(R.drawable.ic_upload_1),
            isIconGravityStart = false,
            onClick = buttonsSecondaryOnClick2
        )

        CarefullyButtonSecondary(
            text = "Secondary Button",
            icon = ImageVector.vectorResource(R.drawable.ic_upload_1),
            enabled = false,
            onClick = buttonsSecondaryOnClick3
        )

        CarefullyButtonSecondary(
            text = "Secondary Button",
            icon = ImageVector.vectorResource(R.drawable.ic_upload_1),
            isIconGravityStart = false,
            enabled = false,
            onClick = buttonsSecondaryOnClick4
        )
    }
}

private val buttonsFadedOnClick1: () -> Unit = { println("ButtonsFaded: Primary button clicked") }

private val buttonsFadedOnClick2: () -> Unit = { println("ButtonsFaded: Primary button clicked") }

private val buttonsFadedOnClick3: () -> Unit = { println("ButtonsFaded: Primary button clicked") }

private val buttonsFadedOnClick4: () -> Unit = { println("ButtonsFaded: Primary button clicked") }

/**
 * Previews the faded variant, whose colors are fixed and cannot be overridden by callers.
 */
@Composable
@Preview(showBackground = true)
private fun _ButtonsFaded() {

    Column(modifier = Modifier.background(Color.White).padding(16.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

        CarefullyButtonFaded(
            text = "Faded Button",
            icon = ImageVector.vectorResource(R.drawable.ic_upload_1),
            onClick = buttonsFadedOnClick1
        )

        CarefullyButtonFaded(
            text = "Faded Button",
            icon = ImageVector.vectorResource(R.drawable.ic_upload_1),
            isIconGravityStart = false,
            onClick = buttonsFadedOnClick2
        )

        CarefullyButtonFaded(
            text = "Faded Button",
            icon = ImageVector.vectorResource(R.drawable.ic_upload_1),
            enabled = false,
            onClick = buttonsFadedOnClick3
        )

        CarefullyButtonFaded(
            text = "Faded Button",
            icon = ImageVector.vectorResource(R.drawable.ic_upload_1),
            isIconGravityStart = false,
            enabled = false,
            onClick = buttonsFadedOnClick4
        )
    }
}

private val buttonsTextOnClick1: () -> Unit = { println("ButtonsText: Primary button clicked") }

private val buttonsTextOnClick2: () -> Unit = { println("ButtonsText: Primary button clicked") }

private val buttonsTextOnClick3: () -> Unit = { println("ButtonsText: Primary button clicked") }

private val buttonsTextOnClick4: () -> Unit = { println("ButtonsText: Primary button clicked") }

/**
 * Previews the text variant. Its background is transparent, so the white Column shows through
 * behind each label.
 */
@Composable
@Preview(showBackground = true)
private fun _ButtonsText() {

    Column(modifier = Modifier.background(Color.White).padding(16.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

        CarefullyButtonText(
            text = "Text Button",
            icon = ImageVector.vectorResource(R.drawable.ic_upload_1),
            onClick = buttonsTextOnClick1
        )

        CarefullyButtonText(
            text = "Text Button",
            icon = ImageVector.vectorResource(R.drawable.ic_upload_1),
            isIconGravityStart = false,
            onClick = buttonsTextOnClick2
        )

        CarefullyButtonText(
            text = "Text Button",
            icon = ImageVector.vectorResource(R.drawable.ic_upload_1),
            enabled = false,
            onClick = buttonsTextOnClick3
        )

        CarefullyButtonText(
            text = "Text Button",
            icon = ImageVector.vectorResource(R.drawable.ic_upload_1),
            isIconGravityStart = false,
            enabled = false,
            onClick = buttonsTextOnClick4
        )
    }
}

private val buttonsTextSecondaryOnClick1: () -> Unit = { println("ButtonsTextSecondary: Primary button clicked") }

private val buttonsTextSecondaryOnClick2: () -> Unit = { println("ButtonsTextSecondary: Primary button clicked") }

private val buttonsTextSecondaryOnClick3: () -> Unit = { println("ButtonsTextSecondary: Primary button clicked") }

private val buttonsTextSecondaryOnClick4: () -> Unit = { println("ButtonsTextSecondary: Primary button clicked") }

/**
 * Previews the secondary text variant. It differs from the text variant only in its enabled
 * content color.
 */
@Composable
@Preview(showBackground = true)
private fun _ButtonsTextSecondary() {

    Column(modifier = Modifier.background(Color.White).padding(16.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

        CarefullyButtonTextSecondary(
            text = "Text Secondary Button",
            icon = ImageVector.vectorResource(R.drawable.ic_upload_1),
            onClick = buttonsTextSecondaryOnClick1
        )

        CarefullyButtonTextSecondary(
            text = "Text Secondary Button",
            icon = ImageVector.vectorResource(R.drawable.ic_upload_1),
            isIconGravityStart = false,
            onClick = buttonsTextSecondaryOnClick2
        )

        CarefullyButtonTextSecondary(
            text = "Text Secondary Button",
            icon = ImageVector.vectorResource(R.drawable.ic_upload_1),
            enabled = false,
            onClick = buttonsTextSecondaryOnClick3
        )

        CarefullyButtonTextSecondary(
            text = "Text Secondary Button",
            icon = ImageVector.vectorResource(R.drawable.ic_upload_1),
            isIconGravityStart = false,
            enabled = false,
            onClick = buttonsTextSecondaryOnClick4
        )
    }
}

@Composable
private fun primaryButtonDefaultButtonColors() = ButtonDefaults.buttonColors(
    backgroundColor = colorResource(R.color.button_primary_enabled_background_tint),
    contentColor = colorResource(R.color.button_primary_text_color),
    disabledBackgroundColor = colorResource(R.color.button_primary_disabled_background_tint),
    disabledContentColor = colorResource(R.color.button_primary_text_color),
)

/**
 * Enabled and disabled states use identical background and content resources, so this color set
 * alone gives no visual difference when disabled.
 */
@Composable
private fun primarySolidButtonDefaultButtonColors() = ButtonDefaults.buttonColors(
    backgroundColor = colorResource(R.color.primary_light),
    contentColor = colorResource(R.color.button_primary_highlight_text_color),
    disabledBackgroundColor = colorResource(R.color.primary_light),
    disabledContentColor = colorResource(R.color.button_primary_highlight_text_color),
)

/**
 * As with the primary set, only the background resource differs between enabled and disabled, and
 * the text color stays the same.
 */
@Composable
private fun tertiaryButtonDefaultButtonColors() = ButtonDefaults.buttonColors(
    backgroundColor = colorResource(R.color.button_tonal_enabled_background_tint),
    contentColor = colorResource(R.color.button_tonal_text_color),
    disabledBackgroundColor = colorResource(R.color.button_tonal_disabled_background_tint),
    disabledContentColor = colorResource(R.color.button_tonal_text_color),
)

/**
 * All four slots use separate resources, so both the background and the text change when the
 * button is disabled.
 */
@Composable
private fun secondaryButtonDefaultButtonColors() = ButtonDefaults.buttonColors(
    backgroundColor = colorResource(R.color.button_secondary_enabled_background_tint),
    contentColor = colorResource(R.color.button_secondary_enabled_text_color),
    disabledBackgroundColor = colorResource(R.color.button_secondary_disabled_background_tint),
    disabledContentColor = colorResource(R.color.button_secondary_disabled_text_color),
)

/**
 * All four slots use separate resources, so both the background and the text change when the
 * button is disabled.
 */
@Composable
private fun fadedButtonDefaultButtonColors() = ButtonDefaults.buttonColors(
    backgroundColor = colorResource(R.color.button_faded_enabled_background_tint),
    contentColor = colorResource(R.color.button_faded_enabled_text_color),
    disabledBackgroundColor = colorResource(R.color.button_faded_disabled_background_tint),
    disabledContentColor = colorResource(R.color.button_faded_disabled_text_color),
)

/**
 * The background is transparent in both states, so only the label and icon are visible. The
 * disabled content color is the fixed Color.Gray rather than a resource, so it does not follow
 * resource qualifiers such as night mode.
 */
@Composable
private fun textButtonDefaultButtonColors() = ButtonDefaults.buttonColors(
    backgroundColor = Color.Transparent,
    contentColor = colorResource(R.color.primary),
    disabledBackgroundColor = Color.Transparent,
    disabledContentColor = Color.Gray,
)

/**
 * Matches the text color set except that enabled content uses the secondary text resource.
 * Disabled content is again fixed Color.Gray.
 */
@Composable
private fun textSecondaryButtonDefaultButtonColors() = ButtonDefaults.buttonColors(
    backgroundColor = Color.Transparent,
    contentColor = colorResource(R.color.text_secondary),
    disabledBackgroundColor = Color.Transparent,
    disabledContentColor = Color.Gray,
)

/**
 * Minimum height applied outside the 2dp vertical padding in CarefullyButton. Content taller than
 * this still grows the button.
 */
private val DEFAULT_BUTTON_HEIGHT = 44.dp

/**
 * Returns 0dp for every enabled state and interaction. Because interactionSource is ignored,
 * pressing, hovering or focusing never raises the button.
 */
private val buttonElevationPlain = object : ButtonElevation {
    @Composable
    override fun elevation(enabled: Boolean, interactionSource: InteractionSource): State<Dp> {
        // rememberUpdatedState wraps the constant in a State, which is the type ButtonElevation
        // must return. The value never changes, so the State never triggers an update.
        return rememberUpdatedState(0.dp)
    }
}

/**
 * Returns a constant 4dp elevation in every state, including disabled and pressed, so there is no
 * press animation.
 */
private val buttonElevation = object : ButtonElevation {
    @Composable
    override fun elevation(enabled: Boolean, interactionSource: InteractionSource): State<Dp> {
        return rememberUpdatedState(4.dp)
    }
}

/**
 * Shared renderer for all public variants. It has no default for colors, so every caller must
 * supply a resolved ButtonColors. The content lambda runs in the Button's RowScope, which lets the
 * label use weight. From start to end, the row holds an optional leading icon, the label, and an
 * optional trailing icon.
 */
@Composable
private fun CarefullyButton(
    modifier: Modifier = Modifier,
    text: String,
    fontSize: TextUnit = 16.sp,
    enabled: Boolean = true,
    hasShadow: Boolean = false,
    icon: ImageVector? = null,
    isIconGravityStart: Boolean = true,
    iconSize: Dp = 18.dp,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    colors: ButtonColors,
    onClick: () -> Unit
) {
    // The corner radius comes from a dimension resource, so it can vary by resource qualifier. A
    // new shape is built on each recomposition.
    val shape = RoundedCornerShape(dimensionResource(R.dimen.button_corner_radius))
    // Because defaultMinSize comes before padding in the chain, the 44dp minimum includes the 2dp
    // above and below, leaving at least 40dp for what the padding wraps. Caller modifiers are
    // applied before both.
    Button(
        modifier = modifier
            .defaultMinSize(minHeight = DEFAULT_BUTTON_HEIGHT)
            .padding(vertical = 2.dp),
        onClick = onClick,
        enabled = enabled,
        elevation = if (hasShadow) buttonElevation else buttonElevationPlain,
        shape = shape,
        colors = colors,
        contentPadding = contentPadding,
    ) {
        // icon at Start
        icon?.let {
            // A null icon draws nothing on either side. For a non-null icon, this check and the
            // trailing one are complementary, so the icon appears exactly once.
            if (isIconGravityStart) {
                // The 10dp end padding is the gap between the icon and the label.
                // contentDescription is null, so accessibility services skip the icon and read
                // only the label text.
                Icon(
                    imageVector = it,
                    modifier = Modifier
                        .padding(end = 10.dp)
                        .size(iconSize),
                    contentDescription = null
                )
            }
        }

        // weight(1f, false) measures the label after the icons and caps it at the remaining width
        // without stretching it, so short labels keep the button wrapped to its content. For
        // example, on a 200dp-wide button with default 16dp side padding, a leading icon takes
        // 18dp plus its 10dp gap, leaving the label at most 140dp. Any text beyond that is
        // clipped, not ellipsized. The font family is rebuilt from a font resource on each
        // recomposition.
        Text(
            modifier = Modifier.weight(1f, false),
            text = text,
            fontSize = fontSize,
            fontFamily = FontFamily(Font(R.font.proxima_nova_soft_semibold)),
            letterSpacing = 0.sp,
            overflow = TextOverflow.Clip
        )

        // icon at END
        icon?.let {
            // Trailing icon branch. It mirrors the leading one, with the 10dp gap on the start
            // side instead.
            if (!isIconGravityStart) {
                Icon(
                    imageVector = it,
                    modifier = Modifier
                        .padding(start = 10.dp)
                        .size(iconSize),
                    contentDescription = null
                )
            }
        }
    }
}

/**
 * The most configurable variant: it forwards shadow, icon size and content padding as given.
 * Because colors follows onClick, a trailing lambda cannot bind to onClick, so callers must pass
 * it by name, as the previews do.
 */
@SuppressLint("PrivateResource")
@Composable
fun CarefullyButtonPrimary(
    modifier: Modifier = Modifier,
    text: String,
    fontSize: TextUnit = 16.sp,
    icon: ImageVector? = null,
    iconSize: Dp = 18.dp,
    isIconGravityStart: Boolean = true,
    enabled: Boolean = true,
    hasShadow: Boolean = false,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    onClick: () -> Unit,
    colors: ButtonColors? = null
) {
    // The Elvis operator resolves the primary color set only when colors is null. A
    // caller-supplied ButtonColors replaces all four slots; it is not merged with the defaults.
    CarefullyButton(
        modifier = modifier,
        text = text,
        fontSize = fontSize,
        enabled = enabled,
        hasShadow = hasShadow,
        icon = icon,
        isIconGravityStart = isIconGravityStart,
        iconSize = iconSize,
        contentPadding = contentPadding,
        colors = colors ?: primaryButtonDefaultButtonColors(),
        onClick = onClick
    )
}

/**
 * Has no hasShadow parameter, so it always falls back to the flat 0dp elevation. iconSize comes
 * after isIconGravityStart here, unlike in CarefullyButtonPrimary, so positional calls are not
 * interchangeable between the two.
 */
@SuppressLint("PrivateResource")
@Composable
fun CarefullyButtonPrimarySolid(
    modifier: Modifier = Modifier,
    text: String,
    fontSize: TextUnit = 16.sp,
    icon: ImageVector? = null,
    isIconGravityStart: Boolean = true,
    iconSize: Dp = 18.dp,
    enabled: Boolean = true,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    onClick: () -> Unit,
    colors: ButtonColors? = null
) {
    // A null colors argument falls back to the solid color set, whose disabled slots equal its
    // enabled ones.
    CarefullyButton(
        modifier = modifier,
        text = text,
        fontSize = fontSize,
        enabled = enabled,
        icon = icon,
        isIconGravityStart = isIconGravityStart,
        iconSize = iconSize,
        contentPadding = contentPadding,
        colors = colors ?: primarySolidButtonDefaultButtonColors(),
        onClick = onClick
    )
}

/**
 * Forwards only label, font size, icon placement and enabled state. Icon size stays 18dp, content
 * padding stays at the Material default and elevation is flat. onClick is the last parameter, so a
 * trailing lambda works here.
 */
@SuppressLint("PrivateResource")
@Composable
fun CarefullyButtonTertiary(
    modifier: Modifier = Modifier,
    text: String,
    fontSize: TextUnit = 16.sp,
    icon: ImageVector? = null,
    isIconGravityStart: Boolean = true,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    // Colors are always the tertiary set, since this variant takes no override.
    CarefullyButton(
        modifier = modifier,
        text = text,
        fontSize = fontSize,
        enabled = enabled,
        icon = icon,
        isIconGravityStart = isIconGravityStart,
        colors = tertiaryButtonDefaultButtonColors(),
        onClick = onClick
    )
}

/**
 * Always drawn with the 4dp shadow, because hasShadow = true is hard-coded in the call below. Icon
 * size and content padding fall back to CarefullyButton's defaults.
 */
@SuppressLint("PrivateResource")
@Composable
fun CarefullyButtonSecondary(
    modifier: Modifier = Modifier,
    text: String,
    fontSize: TextUnit = 16.sp,
    icon: ImageVector? = null,
    isIconGravityStart: Boolean = true,
    enabled: Boolean = true,
    onClick: () -> Unit,
    colors: ButtonColors? = null
) {
    // A null colors argument falls back to the secondary set. hasShadow stays true even when
    // custom colors are given.
    CarefullyButton(
        modifier = modifier,
        text = text,
        fontSize = fontSize,
        enabled = enabled,
        hasShadow = true,
        icon = icon,
        isIconGravityStart = isIconGravityStart,
        colors = colors ?: secondaryButtonDefaultButtonColors(),
        onClick = onClick
    )
}

/**
 * Flat variant with fixed faded colors. It offers no color override, icon size or padding options.
 */
@SuppressLint("PrivateResource")
@Composable
fun CarefullyButtonFaded(
    modifier: Modifier = Modifier,
    text: String,
    fontSize: TextUnit = 16.sp,
    icon: ImageVector? = null,
    isIconGravityStart: Boolean = true,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    // Only the arguments listed here are forwarded, so elevation, icon size and content padding
    // all take CarefullyButton's defaults.
    CarefullyButton(
        modifier = modifier,
        text = text,
        fontSize = fontSize,
        enabled = enabled,
        icon = icon,
        isIconGravityStart = isIconGravityStart,
        colors = fadedButtonDefaultButtonColors(),
        onClick = onClick
    )
}

/**
 * Transparent-background variant. It is the only text-style variant that lets callers change icon
 * size; content padding and elevation use the defaults.
 */
@SuppressLint("PrivateResource")
@Composable
fun CarefullyButtonText(
    modifier: Modifier = Modifier,
    text: String,
    fontSize: TextUnit = 16.sp,
    icon: ImageVector? = null,
    isIconGravityStart: Boolean = true,
    iconSize: Dp = 18.dp,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    // The text color set is always used. Its transparent background also means the flat elevation
    // draws no visible shadow.
    CarefullyButton(
        modifier = modifier,
        text = text,
        fontSize = fontSize,
        enabled = enabled,
        icon = icon,
        isIconGravityStart = isIconGravityStart,
        iconSize = iconSize,
        colors = textButtonDefaultButtonColors(),
        onClick = onClick
    )
}

/**
 * Same options as CarefullyButtonText minus iconSize, so its icon is always 18dp. Label and icon
 * take the secondary text color while enabled.
 */
@SuppressLint("PrivateResource")
@Composable
fun CarefullyButtonTextSecondary(
    modifier: Modifier = Modifier,
    text: String,
    fontSize: TextUnit = 16.sp,
    icon: ImageVector? = null,
    isIconGravityStart: Boolean = true,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    // Forwards to the shared renderer with the secondary text color set and default elevation,
    // padding and icon size.
    CarefullyButton(
        modifier = modifier,
        text = text,
        fontSize = fontSize,
        enabled = enabled,
        icon = icon,
        isIconGravityStart = isIconGravityStart,
        colors = textSecondaryButtonDefaultButtonColors(),
        onClick = onClick
    )
}
