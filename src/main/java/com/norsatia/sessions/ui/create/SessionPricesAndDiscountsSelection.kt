/*
 * Builds the Compose section where a session's prices and discounts are entered: a regular price,
 * an extended-day price and a sibling-discount percentage (each shown only while its checkbox is
 * ticked), and a payment-frequency selector. State is hoisted, so every value comes in as a State
 * or a string and every edit goes out through a callback. The caller owns and updates the values,
 * and nothing here keeps input. SessionPricesAndDiscountsSelection unwraps the price strings and
 * hands them, with the two checkbox State objects, to PriceContent, which uses PriceInput for each
 * dollar field.
 */
package com.norsatia.sessions.ui.create

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.norsatia.R
import com.norsatia.compose.CState
import com.norsatia.compose.CarefullyCheckboxText
import com.norsatia.compose.CarefullyTextField
import com.norsatia.compose.CarefullyTextMedium
import com.norsatia.compose.CarefullyTextSemiBold
import com.norsatia.sessions.ui.SegmentedSelector
import com.norsatia.sessions.ui.create.presentation.PaymentFrequency

/**
 * The three price strings are read through .value here, so PriceContent gets plain strings. The
 * two checkbox states are passed on as State objects and only read inside PriceContent.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SessionPricesAndDiscountsSelection(basePrice: State<String?>,
                                       onBasePriceChanged: (String) -> Unit,
                                       applyExtendedPrice : State<Boolean>,
                                       onApplyExtendedPriceChanged: (Boolean) -> Unit,
                                       extendedPrice : State<String?>,
                                       onExtendedPriceChanged: (String) -> Unit,
                                       applySiblingDiscount : State<Boolean>,
                                       onApplySiblingDiscountChanged: (Boolean) -> Unit,
                                       siblingDiscount : State<String?>,
                                       onSiblingDiscountChanged: (String) -> Unit,
                                       paymentFrequency: State<PaymentFrequency>,
                                       onPaymentFrequencyChanged: (PaymentFrequency) -> Unit){
    Section(modifier = Modifier
        .padding(top = 10.dp)
        .fillMaxWidth()){

        CarefullyTextSemiBold(stringResource(R.string.Header_prices_discounts),
            fontSize = 18.sp)

        PriceContent(
            basePrice.value,
            onBasePriceChanged,
            applyExtendedPrice,
            onApplyExtendedPriceChanged,
            extendedPrice.value,
            onExtendedPriceChanged,
            applySiblingDiscount,
            onApplySiblingDiscountChanged,
            siblingDiscount.value,
            onSiblingDiscountChanged,
        )

        CarefullyTextSemiBold("Payment frequency", modifier = Modifier.padding(top = 16.dp), fontSize = 18.sp)
        // The tab index is the PaymentFrequency ordinal, and the callback maps a chosen index back
        // through values()[newSelection]. The titles must therefore stay in the enum's declaration
        // order: tab 1 maps to the second constant. An index past the enum's last constant would
        // throw.
        SegmentedSelector(titles = arrayOf(R.string.Frequency_title_weekly, R.string.Frequency_monthly),
            selectedTabIndex = paymentFrequency.value.ordinal) { newSelection: Int ->
            onPaymentFrequencyChanged(PaymentFrequency.values()[newSelection])
        }
    }
}

/**
 * Lays out the regular-price header and its input, then two checkbox-and-input pairs. Price
 * strings may be null, and a null is shown as an empty field rather than a placeholder value.
 */
@Composable
fun PriceContent(basePrice: String?,
                 onBasePriceChanged  : (String) -> Unit,
                 applyExtendedPrice : State<Boolean>,
                 onApplyExtendedPriceChanged: (Boolean) -> Unit,
                 extendedPrice : String?,
                 onExtendedPriceChanged  : (String) -> Unit,
                 applySiblingDiscount : State<Boolean>,
                 onApplySiblingDiscountChanged: (Boolean) -> Unit,
                 siblingDiscount : String?,
                 onSiblingDiscountChanged : (String) -> Unit){

    Row(
        modifier = Modifier.padding(top = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically) {

        // The icon box is 24dp with 4dp padding on each side, so the drawn vector gets a 16dp
        // area.
        Icon(imageVector = ImageVector.vectorResource(id = R.drawable.ic_ticket),
            contentDescription = "",
            modifier = Modifier
                .size(24.dp)
                .padding(4.dp),
            tint = colorResource(id = R.color.primary))

        CarefullyTextMedium(text = stringResource(id = R.string.Header_regular_price),
            fontSize = 15.sp,
            textColor = colorResource(id = R.color.tonal_dark))
    }

    // The regular-price input has no checkbox and is shown in every state.
    PriceInput(defaultValue = basePrice, onTextChange = onBasePriceChanged)

    CarefullyCheckboxText(
        text = stringResource(R.string.Header_ext_price_day),
        modifier = Modifier.padding(top = 10.dp),
        fontId = R.font.proxima_nova_soft_medium,
        checked = applyExtendedPrice.value,
        enabled = true,
        onCheckedChange = onApplyExtendedPriceChanged
    )

    // Unticking the box only hides the field with an animation. It does not clear extendedPrice,
    // so an earlier entry stays in the caller's state and shows up again when the box is ticked.
    AnimatedVisibility(visible = applyExtendedPrice.value) {
        PriceInput(defaultValue = extendedPrice, onTextChange = onExtendedPriceChanged)
    }

    CarefullyCheckboxText(
        text = stringResource(R.string.Header_sib_discount),
        modifier = Modifier.padding(top = 10.dp),
        fontId = R.font.proxima_nova_soft_medium,
        checked = applySiblingDiscount.value,
        enabled = true,
        onCheckedChange = onApplySiblingDiscountChanged
    )

    // Mirrors the PriceInput row. The "%" sits in the same 24dp right-aligned column with 8dp end
    // padding, so it lines up under the "$" signs above. As with the extended price, hiding the
    // row leaves siblingDiscount unchanged.
    AnimatedVisibility(visible = applySiblingDiscount.value) {
        Row(
            modifier = Modifier
                .padding(top = 8.dp)
                .wrapContentHeight(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically){

            CarefullyTextSemiBold(
                text = "%",
                modifier = Modifier
                    .padding(end = 8.dp)
                    .width(24.dp),
                fontSize = 15.sp,
                textAlign = TextAlign.End,
                textColor = colorResource(R.color.light_grayer)
            )

            // This field takes a quarter of the width the Row offers, against a third for the
            // price fields. KeyboardType.Decimal only requests a decimal keyboard, and nothing in
            // this file parses or range-checks the text before it reaches
            // onSiblingDiscountChanged.
            CarefullyTextField(
                text = siblingDiscount ?: "",
                onTextChange = onSiblingDiscountChanged,
                placeHolder = stringResource(R.string.Label_discount),
                singleLine = false,
                inputType = KeyboardType.Decimal,
                decorationBoxPadding = PaddingValues(),
                modifier = Modifier.fillMaxWidth(0.25f)
            )
        }
    }
}

/**
 * Draws one row: a "$" label, a text field and a per-day label. The field shows defaultValue on
 * every recomposition, so it displays whatever the caller's state holds and changes only when the
 * caller updates that state from onTextChange.
 */
@Composable
private fun PriceInput(defaultValue: String?,
                       onTextChange: (String) -> Unit){
    Row(
        modifier = Modifier
            .padding(top = 8.dp)
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically){

        CarefullyTextSemiBold("$",
            modifier = Modifier
                .padding(end = 8.dp)
                .width(24.dp),
            fontSize = 15.sp,
            textAlign = TextAlign.End,
            textColor = colorResource(R.color.light_grayer))

        // Width is a third of the space the Row offers, with 8dp before the per-day label. The
        // typed string goes to onTextChange as it is.
        CarefullyTextField(
            defaultValue ?: "",
            onTextChange,
            placeHolder  = stringResource(R.string.Placeholder_price),
            singleLine = false,
            inputType = KeyboardType.Decimal,
            decorationBoxPadding = PaddingValues(),
            modifier = Modifier
                .fillMaxWidth(0.33f)
                .padding(end = 8.dp),)

        CarefullyTextMedium(text = stringResource(R.string.Label_per_day),
            fontSize = 15.sp,
            textColor = colorResource(id = R.color.tonal_dark))
    }
}

/**
 * Renders the whole section with both checkboxes ticked, so every input is visible in the preview.
 * The callbacks do nothing, so typing in the preview leaves the shown values unchanged.
 */
@Preview
@Composable
private fun Test(){

    SessionPricesAndDiscountsSelection(CState("15.2"), {},
        CState(true), {},
        CState("17.1"), {},
        CState(true), {},
        CState("20.5"), {},
        CState(PaymentFrequency.WEEKLY), {})
}
