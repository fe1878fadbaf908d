package com.norsatia.sessions.ui.create.classes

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

        // Toggles start on only when the temporary info holds a non-empty value, so a null
        // temporaryPriceInfo or empty strings start both off. Flipping a toggle changes only this
        // local state; it does not clear the stored price.
        val extendedHoursSelected =
            cremember(temporaryPriceInfo?.extendedPricePerDay?.isNotEmpty() == true)
        val siblingDiscountSelected =
            cremember(temporaryPriceInfo?.siblingDiscount?.isNotEmpty() == true)

        // Each edit is tagged with classId so the caller can tell which class's temporary pricing
        // it belongs to.
        PriceContent(
            basePrice = temporaryPriceInfo?.pricePerDay,
            basePriceOnValueChanged = { onClassBasePriceChanged(classId, it) },
            extendedHoursSelected = extendedHoursSelected,
            extendedHoursSelectedOnValueChanged = { extendedHoursSelected.value = it },
            extendedHoursPrice = temporaryPriceInfo?.extendedPricePerDay,
            extendedHoursPriceOnValueChanged = { onClassExtendedPriceChanged(classId, it) },
            siblingDiscountSelected = siblingDiscountSelected,
            siblingDiscountSelectedValueChanged = { siblingDiscountSelected.value = it },
            siblingDiscountPercentage = temporaryPriceInfo?.siblingDiscount,
            siblingDiscountOnValueChanged = { onClassSiblingDiscountChanged(classId, it) }
        )
        Row(
            modifier = Modifier
                .padding(top = 20.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.Top
        ) {
            // Cancel only dismisses. Edits already sent through the change callbacks are not
            // undone here.
            CarefullyButtonPrimarySolid(
                text = stringResource(id = android.R.string.cancel),
                contentPadding = PaddingValues(horizontal = 24.dp),
                onClick = {
                    onDismiss()
                }
            )

            // Save passes only classId, so the values must already have reached the caller through
            // the change callbacks. The dialog is dismissed after the save call.
            CarefullyButtonPrimary(
                text = stringResource(id = R.string.Button_title_save),
                contentPadding = PaddingValues(horizontal = 24.dp),
                leadingIcon = ImageVector.vectorResource(id = R.drawable.ic_check_light),
                iconSize = 12.dp,
                onClick = {
                    onSavePricingInfo(classId)
                    onDismiss()
                }
            )
        }
    }
}
