/*
 * Draws one tappable settings row: a leading icon, a text label that wraps and fills the leftover
 * width, and, for the navigation type only, a trailing chevron. The caller's modifier is extended
 * so the whole row takes the click with a ripple and is at least 48dp tall. The icon is either
 * tinted with the primary color or drawn white on a rounded primary-color square, depending on one
 * flag. The private function above stacks the variants with short and long titles, separated by
 * dividers.
 */
package com.norsatia.ui.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norsatia.R
import com.norsatia.compose.CarefullyTextRegular
import com.norsatia.compose.clickableRipple
import com.norsatia.compose.conditional

/**
 * Each call below changes one input, either the type, the title length or the container flag, so
 * each variant can be compared against its neighbour.
 */
@Composable
private fun _SettingsGenericCategoryComposable() = Column(
    modifier = Modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    SettingsGenericCategoryComposable(
        imageVector = ImageVector.vectorResource(R.drawable.ic_star),
        text = "Settings category",
        type = SettingsCategoryType.SIMPLE,
        onClick = {}
    )
    SettingsGenericCategoryComposable(
        imageVector = ImageVector.vectorResource(R.drawable.ic_star),
        text = "Settings category",
        type = SettingsCategoryType.NAVIGATION,
        onClick = {}
    )

    Divider()

    // With a long title, the text's weight makes it wrap onto more lines within its share of the
    // row, and the row grows past its 48dp minimum height.
    SettingsGenericCategoryComposable(
        imageVector = ImageVector.vectorResource(R.drawable.ic_star),
        text = "Settings category with very long title to fit into one line and it has to wrap itself into multiple lines",
        type = SettingsCategoryType.SIMPLE,
        onClick = {}
    )
    SettingsGenericCategoryComposable(
        imageVector = ImageVector.vectorResource(R.drawable.ic_star),
        text = "Settings category with very long title to fit into one line and it has to wrap itself into multiple lines",
        type = SettingsCategoryType.NAVIGATION,
        onClick = {}
    )

    Divider()

    SettingsGenericCategoryComposable(
        imageVector = ImageVector.vectorResource(R.drawable.ic_star),
        imageInContainer = true,
        text = "Settings category",
        type = SettingsCategoryType.SIMPLE,
        onClick = {}
    )
    SettingsGenericCategoryComposable(
        imageVector = ImageVector.vectorResource(R.drawable.ic_star),
        imageInContainer = true,
        text = "Settings category with very long title to fit into one line and it has to wrap itself into multiple lines",
        type = SettingsCategoryType.NAVIGATION,
        onClick = {}
    )
}

@Composable
fun SettingsGenericCategoryComposable(
    modifier: Modifier = Modifier,
    imageVector: ImageVector,
    imageInContainer: Boolean = false,
    text: String,
    type: SettingsCategoryType,
    onClick: () -> Unit
) {
    val horizontalPadding = 12.dp
    // The padding is added after clickableRipple, so the ripple and the touch area still cover the
    // padded edges. Only the start gets the 12dp row padding; end spacing comes from the text's
    // own padding or from the chevron.
    val modifiers = modifier
        .defaultMinSize(minHeight = 48.dp)
        .clickableRipple(onClick = onClick)
        .padding(start = horizontalPadding)
        .padding(vertical = 10.dp)
    Row(
        modifier = modifiers,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        val primaryColor = colorResource(R.color.primary)
        // The order matters: the size is set first, the background then fills the whole 28dp
        // square, and the inner padding shrinks the glyph to 28 - 2 × 4 = 20dp inside it.
        val iconModifier = Modifier
            .size(28.dp)
            .conditional(condition = imageInContainer) {
                background(
                    color = primaryColor,
                    shape = RoundedCornerShape(4.dp)
                )
            }
            .padding(4.dp)
        // Inside the container the glyph is white over the primary square; without it the glyph
        // itself takes the primary color.
        val iconTint = if (imageInContainer) Color.White else colorResource(R.color.primary)
        Icon(
            imageVector = imageVector,
            contentDescription = null,
            modifier = iconModifier,
            tint = iconTint
        )
        // weight(1f) gives the text all width left after the icon and the optional chevron, so the
        // chevron keeps its place at the end.
        CarefullyTextRegular(
            text = text,
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = horizontalPadding),
            fontSize = 15.sp,
            textAlign = TextAlign.Start
        )
        // SIMPLE adds nothing, so the text's 12dp end padding is the last spacing in the row.
        // NAVIGATION adds a chevron with a further 16dp end padding.
        when (type) {
            SettingsCategoryType.SIMPLE -> {}
            SettingsCategoryType.NAVIGATION -> {
                Icon(
                    imageVector = Icons.Rounded.KeyboardArrowRight,
                    contentDescription = null,
                    modifier = Modifier.padding(end = 16.dp),
                    tint = colorResource(R.color.icon_fill)
                )
            }
        }
    }
}
