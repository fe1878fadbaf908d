/*
 * Renders one class's location and pricing override rows during session creation, plus a modal
 * dialog for editing the pricing. Each row shows either an empty prompt or a bold label with the
 * current value. The only local state is whether the pricing dialog is open. Every edit is
 * reported upward through callbacks tagged with the class id. The dialog reads in-progress values
 * from temporaryPriceInfo, while the row shows the committed classPricing, and each of the
 * dialog's close paths runs onCancelPricingInfoChange.
 */
package com.norsatia.sessions.ui.create.classes

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norsatia.R
import com.norsatia.compose.CarefullyButtonPrimary
import com.norsatia.compose.CarefullyButtonPrimarySolid
import com.norsatia.compose.CarefullyTextSemiBold
import com.norsatia.compose.cremember
import com.norsatia.sessions.data.model.PriceInfoDto
import com.norsatia.sessions.ui.create.PriceContent
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.norsatia.models.Address
import com.norsatia.models.nonPublicAddress
import com.norsatia.sessions.data.model.SessionClass
import com.norsatia.sessions.data.model.SessionClassAddress
import com.norsatia.sessions.data.model.pretty
import com.norsatia.sessions.ui.create.Section

/**
 * classAddress and classPricing pick which row variant is drawn, while temporaryPriceInfo only
 * feeds the dialog, so the pricing row keeps showing the old value until the caller updates
 * classPricing.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SessionCreateClass_OverriddenInfo(
    classId: String,
    classAddress: SessionClassAddress?,
    classPricing: PriceInfoDto,
    onLocationSelectClicked: (classId: String) -> Unit,
    temporaryPriceInfo: PriceInfoDto?,
    onClassBasePriceChanged: (classId: String, price: String) -> Unit,
    onClassExtendedPriceChanged: (classId: String, price: String) -> Unit,
    onClassSiblingDiscountChanged: (classId: String, discountPrice: String) -> Unit,
    onSavePricingInfo: (classId: String) -> Unit,
    onCancelPricingInfoChange: (classId: String) -> Unit
) = Column(
    modifier = Modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
) {
    Section(
        onClick = { onLocationSelectClicked(classId) },
    ) {
        // The location counts as overridden only when the nested address is set, so a null
        // classAddress and a classAddress whose address is null both show the empty prompt.
        if (classAddress?.address == null) {
            EmptyLocation()
        } else {
            OverriddenLocation(classAddress)
        }
    }

    // Open flag for the pricing dialog, held here rather than by the caller; the caller hears
    // nothing when the dialog opens, only when it closes.
    val isPricingDialogActive = cremember(false)

    Section(
        modifier = Modifier.padding(top = 10.dp),
        onClick = { isPricingDialogActive.value = true }
    ) {
        // Only pricePerDay picks the variant, so pricing with an extended price or sibling
        // discount but no base price still shows the empty prompt.
        if (classPricing.pricePerDay == null) {
            EmptyPricing()
        } else {
            OverriddenPricing(classPricing)
        }
    }

    if (isPricingDialogActive.value) {
        // onDismiss is shared by the dialog's dismiss request and by both buttons inside it, so it
        // must both hide the dialog and tell the caller to drop pending edits.
        PricingDialog(
            onDismiss = {
                isPricingDialogActive.value = false
                onCancelPricingInfoChange(classId)
            },
            classId = classId,
            temporaryPriceInfo = temporaryPriceInfo,
            onClassBasePriceChanged = onClassBasePriceChanged,
            onClassExtendedPriceChanged = onClassExtendedPriceChanged,
            onClassSiblingDiscountChanged = onClassSiblingDiscountChanged,
            onSavePricingInfo = onSavePricingInfo
        )
    }
}

@Composable
private fun PricingDialog(
    onDismiss: () -> Unit,
    classId: String,
    temporaryPriceInfo: PriceInfoDto?,
    onClassBasePriceChanged: (classId: String, price: String) -> Unit,
    onClassExtendedPriceChanged: (classId: String, price: String) -> Unit,
    onClassSiblingDiscountChanged: (classId: String, discountPrice: String) -> Unit,
    onSavePricingInfo: (classId: String) -> Unit,
) = Dialog(
    onDismissRequest = onDismiss,
    properties = DialogProperties(usePlatformDefaultWidth = false)
) {
    // The card only spans 90% of the window because usePlatformDefaultWidth is false above; with
    // the platform default, the dialog's width would be capped by the platform.
    Card(
        modifier = Modifier
            .fillMaxWidth(0.9f)
            .wrapContentHeight(),
        shape = RoundedCornerShape(24.dp),
    ) {
        // Arguments are positional and three callbacks share the type (String, String) -> Unit, so
        // reordering PricingDialogContent's parameters would swap handlers without any compile
        // error.
        PricingDialogContent(
            temporaryPriceInfo,
            onClassBasePriceChanged,
            classId,
            onClassExtendedPriceChanged,
            onClassSiblingDiscountChanged,
            onDismiss,
            onSavePricingInfo
        )
    }
}

@Composable
private fun EmptyLocation() = ClassInfoSection(
    icon = ImageVector.vectorResource(R.drawable.ic_location),
    postfixText = stringResource(R.string.Button_override_location)
)

@Composable
private fun OverriddenLocation(location: SessionClassAddress) = ClassInfoContentSection(
    icon = ImageVector.vectorResource(R.drawable.ic_location),
    text = buildAnnotatedString {
        // Only the label gets the bold black span; the newline and value appended after it carry
        // no span style of their own.
        withStyle(
            style = SpanStyle(
                color = Color.Black,
                fontWeight = FontWeight.Bold
            )
        ) {
            append(stringResource(R.string.Event_location_label))
        }
        append("\n")
        // The caller only takes this branch when location.address is non-null, so in that path the
        // safe call always yields the formatted address.
        append(location.address?.nonPublicAddress())
    },
)

@Composable
private fun EmptyPricing() = ClassInfoSection(
    icon = ImageVector.vectorResource(R.drawable.ic_ticket),
    postfixText = stringResource(R.string.Button_override_pricing)
)

@Composable
private fun OverriddenPricing(pricing: PriceInfoDto) = ClassInfoContentSection(
    icon = ImageVector.vectorResource(R.drawable.ic_ticket),
    text = buildAnnotatedString {
        withStyle(
            style = SpanStyle(
                color = Color.Black,
                fontWeight = FontWeight.Bold
            )
        ) {
            append(stringResource(R.string.Title_pricing_prefix))
        }
        append("\n")
        // pretty formats the price with the Context read from LocalContext during composition.
        append(pricing.pretty(LocalContext.current))
    },
)

@Preview
@Composable
private fun Test_Empty() {
    // The previews pass the committed pricing again as temporaryPriceInfo and use no-op callbacks,
    // so edits made in a preview change nothing.
    val sc = SessionClass.empty()
    SessionCreateClass_OverriddenInfo(
        sc.id,
        sc.classLocation,
        sc.classPricing,
        {},
        sc.classPricing,
        { _, _ -> },
        { _, _ -> },
        { _, _ -> },
        {},
        {}
    )
}

@Preview
@Composable
private fun Test_NotEmpty() {
    // Supplies pricing and a location so both rows have data to display.
    val sc = SessionClass.empty(
        classPricing = PriceInfoDto(
            "50",
            "40",
            "20"
        ),
        classLocation = Address("Custom address", null, null)
    )
    SessionCreateClass_OverriddenInfo(
        sc.id,
        sc.classLocation,
        sc.classPricing,
        {},
        sc.classPricing,
        { _, _ -> },
        { _, _ -> },
        { _, _ -> },
        {},
        {}
    )
}

@Preview
@Composable
private fun PricingDialog_Test() {
    val sc = SessionClass.empty()
    // Renders the dialog directly, without the open flag or the cancel callback, so its layout can
    // be previewed on its own.
    PricingDialog(
        {},
        sc.id,
        sc.classPricing,
        { _, _ -> },
        { _, _ -> },
        { _, _ -> },
        {}
    )
}

@Composable
fun PricingDialogContent(
    temporaryPriceInfo: PriceInfoDto?,
    onClassBasePriceChanged: (String, String) -> Unit,
    classId: String,
    onClassExtendedPriceChanged: (String, String) -> Unit,
    onClassSiblingDiscountChanged: (String, String) -> Unit,
    onDismiss: () -> Unit,
    onSavePricingInfo: (String) -> Unit
) {
    Column(modifier = Modifier.padding(20.dp)) {
        CarefullyTextSemiBold(
            text = stringResource(id = R.string.Button_override_pricing),
            fontSize = 18.sp
        )

        // Each toggle starts on only when its matching field is non-empty: null and "" both give
        // false, and "10" gives true. The value is passed to cremember as its initial value.
        val extendedHoursSelected =
            cremember(temporaryPriceInfo?.extendedPricePerDay?.isNotEmpty() == true)
        val siblingDiscountSelected =
            cremember(temporaryPriceInfo?.siblingDiscount?.isNotEmpty() == true)

        // Flipping a toggle only changes its local flag and invokes no callback, so switching one
        // off leaves the stored extended price or sibling discount in temporaryPriceInfo
        // unchanged.
        PriceContent(
            basePrice = temporaryPriceInfo?.pricePerDay,
            onBasePriceChanged = { onClassBasePriceChanged(classId, it) },
            applyExtendedPrice = extendedHoursSelected,
            onApplyExtendedPriceChanged = { extendedHoursSelected.value = it },
            extendedPrice = temporaryPriceInfo?.extendedPricePerDay,
            onExtendedPriceChanged = { onClassExtendedPriceChanged(classId, it) },
            applySiblingDiscount = siblingDiscountSelected,
            onApplySiblingDiscountChanged = { siblingDiscountSelected.value = it },
            siblingDiscount = temporaryPriceInfo?.siblingDiscount,
            onSiblingDiscountChanged = { onClassSiblingDiscountChanged(classId, it) }
        )
        Row(
            modifier = Modifier
                .padding(top = 20.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.Top
        ) {
            // Cancel only closes the dialog; through onDismiss, it also reaches the caller's
            // cancel handler.
            CarefullyButtonPrimarySolid(
                text = stringResource(id = android.R.string.cancel),
                contentPadding = PaddingValues(horizontal = 24.dp),
                onClick = {
                    onDismiss()
                }
            )

            // Save reports first and then closes, so under the main composable the caller receives
            // onSavePricingInfo followed by onCancelPricingInfoChange for the same class id.
            CarefullyButtonPrimary(
                text = stringResource(id = R.string.Button_title_save),
                contentPadding = PaddingValues(horizontal = 24.dp),
                icon = ImageVector.vectorResource(id = R.drawable.ic_check_light),
                iconSize = 12.dp,
                onClick = {
                    onSavePricingInfo(classId)
                    onDismiss()
                }
            )
        }
    }
}
