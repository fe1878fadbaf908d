/*
 * Wraps Material's Button with the app's corner radius and primary colours, both taken from
 * resources, and sets the font of any text inside the content.
 */
package com.norsatia.ui.base

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.norsatia.R

/**
 * A primary button around the caller's content; the content's text is set in the regular font
 * when [isTextRegular], in the semi-bold one otherwise.
 */
@Composable
fun CarefullyButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    isTextRegular: Boolean = false,
    content: @Composable RowScope.() -> Unit,
) {
    // Only the enabled-state colours are set; the disabled colours keep ButtonDefaults' values.
    Button(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(dimensionResource(R.dimen.button_corner_radius)),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = colorResource(R.color.button_primary_enabled_background_tint),
            contentColor = colorResource(R.color.button_primary_text_color),
        ),
    ) {
        val font = if (isTextRegular) R.font.proxima_nova_soft_regular else R.font.proxima_nova_soft_semibold
        // ProvideTextStyle merges this style into the current one, so Button's own text style is
        // kept and only the font family changes. The wrapping lambda runs inside Button's
        // RowScope, which lets content be called with its receiver.
        ProvideTextStyle(TextStyle(fontFamily = FontFamily(Font(font))), content = { content() })
    }
}
