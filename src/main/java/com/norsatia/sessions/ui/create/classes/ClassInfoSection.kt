/*
 * Two building blocks for class rows, each a fixed 16dp icon tinted in the primary colour, an 8dp
 * gap, then text. The first lays out up to three optional texts. The second shows one annotated
 * text and becomes clickable only when given an action.
 */
package com.norsatia.sessions.ui.create.classes

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norsatia.R
import com.norsatia.compose.CarefullyTextMedium
import com.norsatia.compose.clickableRipple

/**
 * A class row with an icon: its title and an optional count, or (for an empty override) the
 * action text in the accent colour.
 */
@Composable
internal fun ClassInfoSection(
    icon: ImageVector,
    modifier: Modifier = Modifier,
    title: String? = null,
    count: String? = null,
    postfixText: String? = null,
) {
    // The caller's modifier comes before fillMaxWidth and the 16dp top gap, so callers add to
    // these rather than replace them.
    Row(modifier = modifier.fillMaxWidth().padding(top = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(imageVector = icon, contentDescription = null, modifier = Modifier.size(16.dp), tint = colorResource(R.color.primary))
        Spacer(modifier = Modifier.width(8.dp))
        // Each text is drawn only when non-null. The title takes the remaining width, pushing
        // count and postfix to the end; without a title they follow the icon directly.
        title?.let { CarefullyTextMedium(text = it, modifier = Modifier.weight(1f), textAlign = TextAlign.Start) }
        count?.let { CarefullyTextMedium(text = it, textColor = colorResource(R.color.primary)) }
        postfixText?.let { CarefullyTextMedium(text = it, textColor = colorResource(R.color.primary), textAlign = TextAlign.Start) }
    }
}

/** A class row with an icon and rich text; tapping it runs onDrawAction when given. */
@Composable
internal fun ClassInfoContentSection(
    icon: ImageVector,
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    onDrawAction: (() -> Unit)? = null,
) {
    // then() with an empty Modifier leaves the chain unchanged, so a row without an action takes
    // no taps and shows no ripple. Top alignment keeps the icon by the first line when the text
    // wraps.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .then(if (onDrawAction != null) Modifier.clickableRipple(onClick = onDrawAction) else Modifier),
        verticalAlignment = Alignment.Top,
    ) {
        Icon(imageVector = icon, contentDescription = null, modifier = Modifier.size(16.dp), tint = colorResource(R.color.primary))
        Spacer(modifier = Modifier.width(8.dp))
        // Text takes the AnnotatedString directly, so its span styles are kept.
        Text(text = text, fontSize = 14.sp)
    }
}
