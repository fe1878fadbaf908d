/*
 * Wraps Compose's BasicTextField in one styled composable, CarefullyTextField, and adds a preview
 * that renders it in each display mode. The caller owns the text: each edit goes out through
 * onTextChange and is shown only once the caller passes the new value back in as text. One
 * MutableInteractionSource is remembered per call and handed to the field, the indicator line and
 * the Material decoration box, so all three react to the same focus state. Border, paddings and
 * the underline are chained as modifiers, so their order decides what sits inside what.
 */
package com.norsatia.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norsatia.R

/**
 * Preview grid with five Divider-separated groups, each pairing an empty field that shows its hint
 * with a filled field. The first four groups go through every combination of showIndicatorLine and
 * showBorder, and the last shows a three-line field.
 */
@Preview
@Composable
private fun _CarefullyTextField() {
    // This modifier is placed at the head of each field's chain, so its 8dp lands outside any
    // border and only spaces the previewed fields apart.
    val modifier = Modifier.padding(8.dp)
    Column {
        CarefullyTextField(
            text = "",
            onTextChange = {},
            modifier = modifier,
            placeHolder = "Hint string",
            showIndicatorLine = true,
            showBorder = true
        )
        CarefullyTextField(
            text = "Actual text",
            onTextChange = {},
            modifier = modifier,
            showIndicatorLine = true,
            showBorder = true
        )
        Divider()
        CarefullyTextField(
            text = "",
            onTextChange = {},
            modifier = modifier,
            placeHolder = "Hint string",
            showIndicatorLine = true,
            showBorder = false
        )
        CarefullyTextField(
            text = "Actual text",
            onTextChange = {},
            modifier = modifier,
            showIndicatorLine = true,
            showBorder = false
        )
        Divider()
        CarefullyTextField(
            text = "",
            onTextChange = {},
            modifier = modifier,
            placeHolder = "Hint string",
            showIndicatorLine = false,
            showBorder = true
        )
        CarefullyTextField(
            text = "Actual text",
            onTextChange = {},
            modifier = modifier,
            showIndicatorLine = false,
            showBorder = true
        )
        Divider()
        CarefullyTextField(
            text = "",
            onTextChange = {},
            modifier = modifier,
            placeHolder = "Hint string",
            showIndicatorLine = false,
            showBorder = false
        )
        CarefullyTextField(
            text = "Actual text",
            onTextChange = {},
            modifier = modifier,
            showIndicatorLine = false,
            showBorder = false
        )
        Divider()
        // showIndicatorLine is true here, but with minLines = 3 the condition showIndicatorLine &&
        // minLines == 1 is false, so this group gets the border but no underline.
        CarefullyTextField(
            text = "",
            onTextChange = {},
            modifier = modifier,
            placeHolder = "Hint string",
            showIndicatorLine = true,
            showBorder = true,
            minLines = 3
        )
        CarefullyTextField(
            text = "Actual text",
            onTextChange = {},
            modifier = modifier,
            showIndicatorLine = true,
            showBorder = true,
            minLines = 3
        )
        Divider()
    }
}

/**
 * Stateless text field that shows whatever text it is given. The default outboundPaddingValues
 * depends on showBorder, giving 16dp horizontally with a border and 4dp without, and 10dp
 * vertically in both cases. The text style is fixed at 16sp in the bundled font, and only its
 * color and alignment come from parameters.
 */
@Composable
fun CarefullyTextField(
    text: String,
    onTextChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    placeHolder: String = "",
    imeAction: ImeAction = ImeAction.Default,
    showIndicatorLine: Boolean = true,
    showBorder: Boolean = true,
    minLines: Int = 1,
    singleLine: Boolean = true,
    textAlign: TextAlign = TextAlign.Start,
    enabled: Boolean = true,
    keyboardActions: KeyboardActions = KeyboardActions(),
    inputType: KeyboardType = KeyboardType.Text,
    outboundPaddingValues: PaddingValues = PaddingValues(horizontal = if (showBorder) 16.dp else 4.dp, vertical = 10.dp),
    internalTextPadding: PaddingValues = PaddingValues(vertical = 0.dp),
    decorationBoxPadding: PaddingValues = PaddingValues(vertical = 8.dp),
    capitalization: KeyboardCapitalization = KeyboardCapitalization.None,
    textColor: Color = Color.Black
) {
    // Shared by the text field, its indicator line and its decoration box
    val interactionSource = remember { MutableInteractionSource() }
    // Modifiers run outside-in, in this order: the caller's modifier, the border,
    // outboundPaddingValues, the optional underline, then internalTextPadding. So the outbound
    // padding sits inside the border, and the internal padding separates the underline area from
    // the text. The decoration box always receives value "", so Material treats the field as
    // empty. Hiding the hint once something is typed therefore depends on the placeholder lambda's
    // own text.isEmpty() check.
    BasicTextField(
        value = text,
        onValueChange = onTextChange,
        modifier = modifier
            .conditional(showBorder) { border(width = 1.dp, color = colorResource(id = R.color.divider), shape = RoundedCornerShape(dimensionResource(id = R.dimen.corner_radius_small))) }
            .padding(outboundPaddingValues)
            .fillMaxWidth()
            .wrapContentHeight()
            .background(Color.Transparent)
            .conditional(showIndicatorLine && minLines == 1) {
            // The underline switches between these two colors as focus changes. With the shared
            // interactionSource focused it is drawn in the primary color, otherwise in the divider
            // color.
            val primaryColor = colorResource(id = R.color.primary)
            val dividerColor = colorResource(id = R.color.divider)
            // indicatorLine is a Modifier extension declared inside TextFieldDefaults, so it is
            // only callable within this with block.
            with(TextFieldDefaults) {
                indicatorLine(
                    enabled = true,
                    isError = false,
                    interactionSource = interactionSource,
                    colors = TextFieldDefaults.textFieldColors(
                        cursorColor = colorResource(R.color.primary),
                        focusedIndicatorColor = primaryColor,
                        unfocusedIndicatorColor = dividerColor
                    )
                )
            }
        }
        .padding(internalTextPadding),
        textStyle = TextStyle(color = textColor, fontSize = 16.sp, fontFamily = FontFamily(Font(R.font.proxima_nova_soft_medium)), textAlign = textAlign),
        keyboardOptions = KeyboardOptions(
            capitalization = capitalization,
            keyboardType = inputType,
            imeAction = imeAction
        ),
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        minLines = minLines,
        interactionSource = interactionSource,
        decorationBox = { innerTextField ->
            TextFieldDefaults.TextFieldDecorationBox(
                value = "",
                innerTextField = innerTextField,
                enabled = true,
                singleLine = false,
                visualTransformation = VisualTransformation.None,
                interactionSource = interactionSource,
                isError = false,
                placeholder = {
                    if (text.isEmpty()) CarefullyTextMedium(placeHolder, textColor = colorResource(id = R.color.text_secondary), textAlign = textAlign)
                },
                contentPadding = decorationBoxPadding,
            )
        },
        enabled = enabled,
        readOnly = false
    )
}
