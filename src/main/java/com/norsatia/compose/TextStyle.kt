/*
 * Renders text in one of four bundled font weights through a single chain of composables that all
 * end in the AnnotatedString form of CarefullyTextWithFont. Each weight-named composable fixes a
 * font resource and a default size. The String overloads wrap their text in an AnnotatedString and
 * delegate, and the two title variants sit one level above the bold path, adding fixed sizes and
 * padding. Shared defaults throughout are centered black text, no decoration or shadow, unlimited
 * lines and an ellipsis on overflow. Only the Regular and WithFont paths let callers set minLines;
 * the Bold, SemiBold and Medium paths always end with the callee default of 1.
 */
package com.norsatia.compose

import androidx.annotation.FontRes
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norsatia.R

/**
 * Bold heading at 20sp with no size override. The 12.dp top padding is chained after the caller's
 * modifier, so it sits inside whatever the caller applied; for example, a background from the
 * caller also covers the padded strip.
 */
@Composable
fun CarefullyTextTitle(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Center,
    textColor: Color = Color.Black,
    textDecoration: TextDecoration = TextDecoration.None,
    shadow: Shadow? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Ellipsis,
) = CarefullyTextBold(
    text = text,
    modifier = modifier
        .padding(
            top = 12.dp
        ),
    fontSize = 20.sp,
    textAlign = textAlign,
    textColor = textColor,
    textDecoration = textDecoration,
    shadow = shadow,
    maxLines = maxLines,
    overflow = overflow,
)

/**
 * Smaller bold heading at 16sp with 16.dp above and 4.dp below. That is 20.dp of extra vertical
 * space, against 12.dp for CarefullyTextTitle. As there, the padding is the innermost step of the
 * modifier chain.
 */
@Composable
fun CarefullyTextTitleSmall(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Center,
    textColor: Color = Color.Black,
    textDecoration: TextDecoration = TextDecoration.None,
    shadow: Shadow? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Ellipsis,
) = CarefullyTextBold(
    text = text,
    modifier = modifier
        .padding(
            top = 16.dp,
            bottom = 4.dp
        ),
    fontSize = 16.sp,
    textAlign = textAlign,
    textColor = textColor,
    textDecoration = textDecoration,
    shadow = shadow,
    maxLines = maxLines,
    overflow = overflow,
)

/**
 * Wraps the plain string in an AnnotatedString with no spans so it can reuse the AnnotatedString
 * overload. Kotlin picks that overload by the argument type, so the two must keep distinct text
 * types.
 */
@Composable
fun CarefullyTextBold(
    text: String,
    modifier: Modifier = Modifier,
    fontSize: TextUnit = 20.sp,
    textAlign: TextAlign = TextAlign.Center,
    textColor: Color = Color.Black,
    textDecoration: TextDecoration = TextDecoration.None,
    shadow: Shadow? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Ellipsis,
) = CarefullyTextBold(
    text = AnnotatedString(text = text),
    modifier = modifier,
    fontSize = fontSize,
    textAlign = textAlign,
    textColor = textColor,
    textDecoration = textDecoration,
    shadow = shadow,
    maxLines = maxLines,
    overflow = overflow
)

/**
 * Bold weight with a 20sp default. There is no minLines parameter here, so the text always gets
 * the callee's minimum of 1 line.
 */
@Composable
fun CarefullyTextBold(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    fontSize: TextUnit = 20.sp,
    textAlign: TextAlign = TextAlign.Center,
    textColor: Color = Color.Black,
    textDecoration: TextDecoration = TextDecoration.None,
    shadow: Shadow? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Ellipsis,
) = CarefullyTextWithFont(
    text = text,
    font = R.font.proxima_nova_soft_bold,
    modifier = modifier,
    fontSize = fontSize,
    textAlign = textAlign,
    textColor = textColor,
    textDecoration = textDecoration,
    shadow = shadow,
    maxLines = maxLines,
    overflow = overflow,
)

/**
 * Same shape as the bold path but with the semibold font resource. It is likewise fixed at
 * minLines 1.
 */
@Composable
fun CarefullyTextSemiBold(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    fontSize: TextUnit = 20.sp,
    textAlign: TextAlign = TextAlign.Center,
    textColor: Color = Color.Black,
    textDecoration: TextDecoration = TextDecoration.None,
    shadow: Shadow? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Ellipsis,
) = CarefullyTextWithFont(
    text = text,
    font = R.font.proxima_nova_soft_semibold,
    modifier = modifier,
    fontSize = fontSize,
    textAlign = textAlign,
    textColor = textColor,
    textDecoration = textDecoration,
    shadow = shadow,
    maxLines = maxLines,
    overflow = overflow
)

/**
 * String entry for the semibold weight. It only wraps the text and passes every argument through
 * unchanged.
 */
@Composable
fun CarefullyTextSemiBold(
    text: String,
    modifier: Modifier = Modifier,
    fontSize: TextUnit = 20.sp,
    textAlign: TextAlign = TextAlign.Center,
    textColor: Color = Color.Black,
    textDecoration: TextDecoration = TextDecoration.None,
    shadow: Shadow? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Ellipsis,
) = CarefullyTextSemiBold(
    text = AnnotatedString(text = text),
    modifier = modifier,
    fontSize = fontSize,
    textAlign = textAlign,
    textColor = textColor,
    textDecoration = textDecoration,
    shadow = shadow,
    maxLines = maxLines,
    overflow = overflow
)

/**
 * Medium weight defaults to 16sp, not the 20sp used by the bold and semibold variants.
 */
@Composable
fun CarefullyTextMedium(
    text: String,
    modifier: Modifier = Modifier,
    fontSize: TextUnit = 16.sp,
    textAlign: TextAlign = TextAlign.Center,
    textColor: Color = Color.Black,
    textDecoration: TextDecoration = TextDecoration.None,
    shadow: Shadow? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Ellipsis,
) = CarefullyTextMedium(
    text = AnnotatedString(text = text),
    modifier = modifier,
    fontSize = fontSize,
    textAlign = textAlign,
    textColor = textColor,
    textDecoration = textDecoration,
    shadow = shadow,
    maxLines = maxLines,
    overflow = overflow
)

/**
 * Passes the medium font resource down. minLines stays at the callee default of 1.
 */
@Composable
fun CarefullyTextMedium(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    fontSize: TextUnit = 16.sp,
    textAlign: TextAlign = TextAlign.Center,
    textColor: Color = Color.Black,
    textDecoration: TextDecoration = TextDecoration.None,
    shadow: Shadow? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Ellipsis,
) = CarefullyTextWithFont(
    text = text,
    font = R.font.proxima_nova_soft_medium,
    modifier = modifier,
    fontSize = fontSize,
    textAlign = textAlign,
    textColor = textColor,
    textDecoration = textDecoration,
    shadow = shadow,
    maxLines = maxLines,
    overflow = overflow,
)

/**
 * Regular weight at 16sp by default. This is one of the two weight paths that forward minLines.
 */
@Composable
fun CarefullyTextRegular(
    text: String,
    modifier: Modifier = Modifier,
    fontSize: TextUnit = 16.sp,
    textAlign: TextAlign = TextAlign.Center,
    textColor: Color = Color.Black,
    textDecoration: TextDecoration = TextDecoration.None,
    shadow: Shadow? = null,
    minLines: Int = 1,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Ellipsis,
) {
    // Throws IllegalArgumentException for a minLines of 0 or less before any wrapping happens. The
    // overloads below check again, so removing this check alone doesn't change which inputs are
    // rejected.
    require(minLines >= 1)
    CarefullyTextRegular(
        text = AnnotatedString(text = text),
        modifier = modifier,
        fontSize = fontSize,
        textAlign = textAlign,
        textColor = textColor,
        textDecoration = textDecoration,
        shadow = shadow,
        minLines = minLines,
        maxLines = maxLines,
        overflow = overflow,
    )
}

/**
 * AnnotatedString form of the regular weight. Callers with styled spans enter here directly.
 */
@Composable
fun CarefullyTextRegular(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    fontSize: TextUnit = 16.sp,
    textAlign: TextAlign = TextAlign.Center,
    textColor: Color = Color.Black,
    textDecoration: TextDecoration = TextDecoration.None,
    shadow: Shadow? = null,
    minLines: Int = 1,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Ellipsis,
) {
    // Same guard as the String overload. It is needed here because callers that already hold an
    // AnnotatedString skip that overload.
    require(minLines >= 1)
    CarefullyTextWithFont(
        text = text,
        font = R.font.proxima_nova_soft_regular,
        modifier = modifier,
        fontSize = fontSize,
        textAlign = textAlign,
        textColor = textColor,
        textDecoration = textDecoration,
        shadow = shadow,
        minLines = minLines,
        maxLines = maxLines,
        overflow = overflow
    )
}

@Composable
fun CarefullyTextWithFont(
    text: String,
    @FontRes font: Int,
    modifier: Modifier = Modifier,
    fontSize: TextUnit = 16.sp,
    textAlign: TextAlign = TextAlign.Center,
    textColor: Color = Color.Black,
    textDecoration: TextDecoration = TextDecoration.None,
    shadow: Shadow? = null,
    minLines: Int = 1,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Ellipsis,
) {
    require(minLines >= 1)
    // The middle arguments are positional, so they rely on matching the parameter order of the
    // AnnotatedString overload. minLines, maxLines and overflow are named because two of them
    // share the Int type.
    CarefullyTextWithFont(
        text = AnnotatedString(text = text),
        font,
        modifier,
        fontSize,
        textAlign,
        textColor,
        textDecoration,
        shadow,
        minLines = minLines,
        maxLines = maxLines,
        overflow = overflow
    )
}

/**
 * Terminal composable for every path in this file. It turns the font id and styling arguments into
 * a TextStyle and renders the text with BasicText.
 */
@Composable
fun CarefullyTextWithFont(
    text: AnnotatedString,
    @FontRes font: Int,
    modifier: Modifier = Modifier,
    fontSize: TextUnit = 16.sp,
    textAlign: TextAlign = TextAlign.Center,
    textColor: Color = Color.Black,
    textDecoration: TextDecoration = TextDecoration.None,
    shadow: Shadow? = null,
    minLines: Int = 1,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Ellipsis,
) {
    // Final guard on minLines, covering callers that use this overload directly rather than
    // through a weight-named wrapper.
    require(minLines >= 1)
    // Builds a family holding just this one font. It is created anew each time this composable
    // runs, because it is not remembered.
    val fontFamily = FontFamily(Font(resId = font))

    // Only these six properties are set; letter spacing, line height, weight and the rest keep
    // TextStyle defaults. No theme style is merged in.
    val carefullyTextStyle = TextStyle(
        color = textColor,
        fontSize = fontSize,
        fontFamily = fontFamily,
        textDecoration = textDecoration,
        shadow = shadow,
        textAlign = textAlign,
    )

    // softWrap = true lets lines break at word boundaries instead of running on past the width.
    // overflow only takes effect once maxLines or the available height cuts the text off. For
    // example, maxLines = 2 with Ellipsis ends the second line with an ellipsis and drops the
    // rest.
    BasicText(
        text = text,
        style = carefullyTextStyle,
        modifier = modifier,
        softWrap = true,
        overflow = overflow,
        maxLines = maxLines,
        minLines = minLines,
    )
}
