/*
 * Adds list items to the caller's LazyColumn rather than composing one block: one item per class,
 * then one item holding the add button. Each class item stacks its header, spots field, timing,
 * additional info and overridden info, handing down the class's current values and method
 * references on the delegates. The class list belongs to the holder delegate and is only read
 * here, so edits appear once the delegates update it. sessionType is passed on as State, so a type
 * change reaches the additional-info block.
 */
package com.norsatia.sessions.ui.create.classes

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norsatia.R
import com.norsatia.compose.CarefullyButtonPrimary
import com.norsatia.compose.CarefullyTextField
import com.norsatia.compose.CarefullyTextMedium
import com.norsatia.compose.CarefullyTextSemiBold
import com.norsatia.compose.clickableRipple
import com.norsatia.sessions.data.model.SessionClass
import com.norsatia.sessions.data.model.SessionClassSpotInfo
import com.norsatia.sessions.data.model.SessionType
import com.norsatia.sessions.ui.create.presentation.SessionClassAdditionalInfoDelegate
import com.norsatia.sessions.ui.create.presentation.SessionClassInfoSpotsDelegate
import com.norsatia.sessions.ui.create.presentation.SessionClassOverriddenInfoDelegate
import com.norsatia.sessions.ui.create.presentation.SessionClassTimeAndDateDelegate
import com.norsatia.sessions.ui.create.presentation.SessionClassesHolderDelegate

/**
 * The session's classes, one block each (spots, timing, additional and overridden info, delete),
 * then the button that adds a class. Every change goes to its delegate, keyed by the class id.
 */
fun LazyListScope.SessionClassesInfo(
    sessionType: State<SessionType>,
    sessionClassesHolderDelegate: SessionClassesHolderDelegate,
    sessionClassSpotsInfoDelegate: SessionClassInfoSpotsDelegate,
    sessionClassTimeAndDateDelegate: SessionClassTimeAndDateDelegate,
    sessionClassAdditionalInfoDelegate: SessionClassAdditionalInfoDelegate,
    sessionClassOverriddenInfoDelegate: SessionClassOverriddenInfoDelegate,
    onClassLocationSelectClicked: (classId: String) -> Unit,
) {
    // Keyed by class id, so each block's item state stays with its class when another class is
    // added or deleted. LazyColumn requires these keys to be unique, and a repeated id throws. The
    // index is used only for the "Class N" label.
    itemsIndexed(sessionClassesHolderDelegate.classes, key = { _, sessionClass -> sessionClass.id }) { index, sessionClass ->
        Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 10.dp)) {
            ClassHeader(index, sessionClass, sessionClassesHolderDelegate)
            ClassSpots(sessionClass, sessionClassSpotsInfoDelegate)
            // The method references are bound to the delegate instance, so the child calls the
            // delegate directly with whatever arguments it passes.
            SessionCreateClass_Timing(
                classId = sessionClass.id,
                timing = sessionClass.timing,
                dates = sessionClass.datesSelectionInfo,
                onStartTimeChanged = sessionClassTimeAndDateDelegate::onStartTimeChanged,
                onEndTimeChanged = sessionClassTimeAndDateDelegate::onEndTimeChanged,
                onExtendedTimeChanged = sessionClassTimeAndDateDelegate::onExtendedTimeChanged,
                onDateSelectionTypeChanged = sessionClassTimeAndDateDelegate::onDateSelectionTypeChanged,
                onDaySelectionChanged = sessionClassTimeAndDateDelegate::onDaySelectionChanged,
            )
            SessionCreateClass_AdditionalInfo(
                classId = sessionClass.id,
                additionalInfo = sessionClass.additionalInfo,
                sessionType = sessionType,
                onRequestSchoolInformationChanged = sessionClassAdditionalInfoDelegate::onRequestSchoolInformationChanged,
                onCreateClassPrivateGroupChanged = sessionClassAdditionalInfoDelegate::onCreateClassPrivateGroupChanged,
            )
            // The temporary price info is looked up by this class's id in the delegate's list and
            // goes with the save and cancel callbacks, while classPricing comes from the class
            // itself.
            SessionCreateClass_OverriddenInfo(
                classId = sessionClass.id,
                classAddress = sessionClass.classLocation,
                classPricing = sessionClass.classPricing,
                onLocationSelectClicked = onClassLocationSelectClicked,
                temporaryPriceInfo = sessionClassOverriddenInfoDelegate.temporaryPriceInfoList[sessionClass.id],
                onClassBasePriceChanged = sessionClassOverriddenInfoDelegate::onClassBasePriceChanged,
                onClassExtendedPriceChanged = sessionClassOverriddenInfoDelegate::onClassExtendedPriceChanged,
                onClassSiblingDiscountChanged = sessionClassOverriddenInfoDelegate::onClassSiblingDiscountChanged,
                onSavePricingInfo = sessionClassOverriddenInfoDelegate::onSavePricingInfo,
                onCancelPricingInfoChange = sessionClassOverriddenInfoDelegate::onCancelPricingInfoChange,
            )
        }
    }
    // A single unkeyed item after the classes, so the button always sits at the end of the list.
    item {
        CarefullyButtonPrimary(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            text = "Add class",
            onClick = sessionClassesHolderDelegate::onAddClass,
        )
    }
}

@Composable
private fun ClassHeader(index: Int, sessionClass: SessionClass, delegate: SessionClassesHolderDelegate) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // The index is 0-based, so the first class reads "Class 1". Numbers follow position, so
        // deleting a class renumbers the ones after it.
        CarefullyTextSemiBold(
            text = "Class ${index + 1}",
            modifier = Modifier.weight(1f),
            fontSize = 18.sp,
            textAlign = TextAlign.Start,
        )
        // Delete passes the id, not the index, so the delegate removes the class by identity
        // whatever its position.
        CarefullyTextMedium(
            text = "Delete",
            modifier = Modifier.clickableRipple { delegate.onDeleteClass(sessionClass.id) },
            textColor = colorResource(R.color.primary),
        )
    }
}

/** The number of spots of a class without age ranges. */
@Composable
private fun ClassSpots(sessionClass: SessionClass, delegate: SessionClassInfoSpotsDelegate) {
    // Only the Simple spots kind gets a field; for any other kind of spotsInfo the function
    // returns and draws nothing.
    val spots = sessionClass.spotsInfo as? SessionClassSpotInfo.Simple ?: return
    // A null count shows as empty text, and the raw typed string goes to the delegate with the
    // class id, unparsed here.
    CarefullyTextField(
        text = spots.spotCount?.toString() ?: "",
        onTextChange = { delegate.onSimpleSpotNumberChanged(sessionClass.id, it) },
        placeHolder = "Number of spots",
        inputType = KeyboardType.Number,
    )
}
