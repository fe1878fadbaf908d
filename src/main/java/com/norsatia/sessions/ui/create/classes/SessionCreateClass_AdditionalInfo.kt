/*
 * Renders the additional-settings section for one class in the session-creation form. Each
 * checkbox takes its checked state from SessionClassAdditionalInfo and reports toggles through
 * callbacks tagged with the class id. The session type, read from a Compose State, decides whether
 * the school-information checkbox appears and which label and tip the private-group checkbox
 * shows. Two private composables render the section with an empty class for the CARE and CLASS
 * types.
 */
package com.norsatia.sessions.ui.create.classes

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.norsatia.R
import com.norsatia.compose.CState
import com.norsatia.compose.CarefullyCheckboxText
import com.norsatia.compose.CarefullyTextMedium
import com.norsatia.sessions.data.model.SessionClass
import com.norsatia.sessions.data.model.SessionClassAdditionalInfo
import com.norsatia.sessions.data.model.SessionType
import com.norsatia.sessions.ui.create.Section

/**
 * State is hoisted: the checkboxes never change additionalInfo themselves, so a toggle only shows
 * once the caller passes back an updated additionalInfo.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SessionCreateClass_AdditionalInfo(
    classId: String,
    additionalInfo: SessionClassAdditionalInfo,
    sessionType: State<SessionType>,
    onRequestSchoolInformationChanged: (String, Boolean) -> Unit,
    onCreateClassPrivateGroupChanged: (String, Boolean) -> Unit
) {
    // Reading sessionType.value inside this content lambda makes the section recompose when the
    // type changes. Both string arrays below are indexed by type.ordinal, so each needs one entry
    // per SessionType in declaration order.
    Section(
        paddingValues = PaddingValues(vertical = 16.dp),
        content = {
            val type = sessionType.value
            if (type == SessionType.CLASS) {

                // A null requestClassSchoolInformation is shown as unchecked, and the callback
                // reports the new value together with classId.
                CarefullyCheckboxText(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    text = stringResource(R.string.Title_request_school),
                    checked = additionalInfo.requestClassSchoolInformation ?: false,
                    fontId = R.font.proxima_nova_soft_medium,
                    onCheckedChange = { checked ->
                        onRequestSchoolInformationChanged(classId, checked)
                    }
                )
                // Drawn only in the CLASS branch, since it only separates the school checkbox from
                // the group checkbox.
                Divider(
                    modifier = Modifier.padding(vertical = 16.dp),
                    color = colorResource(id = R.color.defaultItemBg),
                    thickness = 2.dp
                )
            }


            CarefullyCheckboxText(
                modifier = Modifier.padding(horizontal = 16.dp),
                text = stringArrayResource(R.array.Class_setting_create_group)[type.ordinal],
                checked = additionalInfo.createClassPrivateGroup,
                fontId = R.font.proxima_nova_soft_medium,
                onCheckedChange = { checked ->
                    onCreateClassPrivateGroupChanged(classId, checked)
                }
            )

            CarefullyTextMedium(
                text = stringArrayResource(R.array.Class_setting_create_group_tip)[type.ordinal],
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 10.dp),
                fontSize = 15.sp,
                textAlign = TextAlign.Start,
                textColor = colorResource(id = R.color.light_grayer)
            )
        }
    )


}

/**
 * Renders the CARE case with no-op callbacks, so only the group checkbox and its tip appear and
 * toggling changes nothing.
 */
@Composable
private fun Care() {
    val sc = SessionClass.empty()
    SessionCreateClass_AdditionalInfo(
        classId = sc.id,
        additionalInfo = sc.additionalInfo,
        sessionType = CState(SessionType.CARE),
        onRequestSchoolInformationChanged = { _, _ -> },
        onCreateClassPrivateGroupChanged = { _, _ -> }
    )
}

/**
 * Renders the CLASS case, which also shows the school checkbox and divider.
 */
@Composable
private fun Class() {
    val sc = SessionClass.empty()
    SessionCreateClass_AdditionalInfo(
        classId = sc.id,
        additionalInfo = sc.additionalInfo,
        sessionType = CState(SessionType.CLASS),
        onRequestSchoolInformationChanged = { _, _ -> },
        onCreateClassPrivateGroupChanged = { _, _ -> }
    )
}
