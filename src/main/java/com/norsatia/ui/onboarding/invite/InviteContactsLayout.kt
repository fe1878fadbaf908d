/*
 * Lets the user tick contacts and hands their addresses, together with one invite text, to
 * onSubmit. Each contact is represented by the first value in its phones map, or by its first
 * e-mail when it has no phone. Ticks are kept as addresses in a list remembered across
 * recompositions. The invite text names the group when groupTitle is given and otherwise invites
 * to the app.
 */
package com.norsatia.ui.onboarding.invite

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Checkbox
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.norsatia.R
import com.norsatia.analytics.AppAnalytics
import com.norsatia.compose.CarefullyButtonPrimary
import com.norsatia.compose.CarefullyButtonText
import com.norsatia.core.ResultWrap
import com.norsatia.models.User
import com.norsatia.ui.onboarding.OBProceedState
import com.norsatia.ui.onboarding.OnboardingPage
import com.norsatia.ui.onboarding.UserRow

/**
 * Invites the picked contacts by SMS or e-mail, to the app or to the group named by [groupTitle].
 */
@Composable
fun InviteContactsLayout(
    groupTitle: String?,
    isCreateGroupFlow: Boolean,
    onDismiss: () -> Unit,
    allContacts: State<ResultWrap<List<User>>>,
    onSubmit: (List<String>, String) -> Unit,
    canProceedToApp: State<Boolean>,
    analytics: AppAnalytics,
    goToApp: () -> Unit,
) {
    // Holds addresses, not user ids, so two contacts sharing an address tick and untick together.
    // remember keeps the list across recompositions but not when the activity is recreated.
    val selected = remember { mutableStateListOf<String>() }
    // Rebuilt on each composition and captured by the invite button's onClick. With no group
    // title, the empty string fills the format argument.
    val inviteText = stringResource(
        if (groupTitle != null) R.string.Share_group_invite else R.string.Share_app_invite, groupTitle ?: ""
    )
    OnboardingPage(
        title = groupTitle ?: stringResource(R.string.Invite_your_contacts),
        tip = stringResource(R.string.Invite_contacts_onboarding_tip),
        proceedState = OBProceedState(true, canProceedToApp.value, goToApp)
    ) {
        when (val contacts = allContacts.value) {
            is ResultWrap.Success -> contacts.data.forEach { user ->
                val address = user.phones?.values?.firstOrNull() ?: user.emails?.values?.firstOrNull()
                // A contact with neither phone nor e-mail gets no row at all. A contact with both
                // is invited by phone only.
                if (address != null) {
                    UserRow(user.name, user.picture) {
                        // Ticking adds the address and unticking removes one copy of it.
                        Checkbox(
                            checked = address in selected,
                            onCheckedChange = { if (it) selected.add(address) else selected.remove(address) }
                        )
                    }
                }
            }
            is ResultWrap.Loading -> CircularProgressIndicator(color = colorResource(R.color.primary))
            else -> Unit
        }
        // Enabled only while at least one address is ticked. onSubmit receives a copy made by
        // toList before clear runs, so clearing the ticks does not empty the list that was passed
        // on.
        CarefullyButtonPrimary(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.Button_title_invite),
            enabled = selected.isNotEmpty(),
            onClick = {
                onSubmit(selected.toList(), inviteText)
                selected.clear()
            }
        )
        if (!isCreateGroupFlow) {
            CarefullyButtonText(text = stringResource(R.string.Button_title_not_now), onClick = onDismiss)
        }
    }
}

