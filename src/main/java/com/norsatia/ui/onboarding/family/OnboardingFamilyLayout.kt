/*
 * Draws the family onboarding page from state and callbacks passed in by the caller. It shows two
 * code fields, for a group code and a referral code, followed by either a contacts-permission
 * prompt or the contacts who are already users. Apart from the permission launcher it holds no
 * state of its own: results arrive through the State parameters, and every action leaves through a
 * callback. When the permission dialog closes, refreshContacts runs, and the new
 * friendsFromContacts value then redraws the list.
 */
package com.norsatia.ui.onboarding.family

import android.Manifest
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import com.norsatia.R
import com.norsatia.compose.CarefullyButtonText
import com.norsatia.compose.CarefullyTextRegular
import com.norsatia.core.ResultWrap
import com.norsatia.models.Group
import com.norsatia.models.User
import com.norsatia.ui.onboarding.CodeField
import com.norsatia.ui.onboarding.OBProceedState
import com.norsatia.ui.onboarding.OnboardingPage
import com.norsatia.ui.onboarding.UserRow
import com.norsatia.ui.onboarding.contact_utils.NoContactPermissionContent
import com.norsatia.utils.Permissions

/**
 * Family and friends: join a group by its code, apply a referral link, and add the friends found
 * among the phone contacts.
 */
@Composable
fun OnboardingFamilyLayout(
    navController: NavHostController,
    friendsFromContacts: State<ResultWrap<List<User>>>,
    refreshContacts: () -> Unit,
    sendInviteSms: (String, Int) -> Unit,
    canProceedToApp: State<Boolean>,
    goToApp: () -> Unit,
    joinedGroup: State<ResultWrap<Group>>,
    refereeFriend: State<ResultWrap<User>>,
    tryJoinGroup: (String) -> Unit,
    tryJoinFriends: (String) -> Unit,
) {
    // The context is used only for the permission check further down.
    val context = LocalContext.current
    // The callback ignores whether permission was granted, so refreshContacts runs on either
    // answer. The permission is then checked again on the next composition.
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) {
        refreshContacts()
    }
    OnboardingPage(
        title = stringResource(R.string.Onboarding_persona_member_title),
        tip = stringResource(R.string.Onboarding_persona_member_exp),
        proceedState = OBProceedState(true, canProceedToApp.value, goToApp)
    ) {
        // Reading joinedGroup.value here and below makes the page recompose whenever the join
        // result changes.
        CodeField(
            header = stringResource(R.string.Onboarding_form_group_code_header),
            placeholder = stringResource(R.string.Onboarding_form_group_code_placeholder),
            result = joinedGroup.value,
            successText = (joinedGroup.value as? ResultWrap.Success)?.data?.let {
                // Runs only for a Success with non-null data. A group with a null title still gets
                // the message, with an empty title.
                stringResource(R.string.Onboarding_group_joined, it.title.orEmpty())
            },
            onSubmit = tryJoinGroup
        )
        // Works like the group field but for referral links: submit goes to tryJoinFriends, and
        // the result comes from refereeFriend. A null friend name is shown as an empty string.
        CodeField(
            header = stringResource(R.string.Onboarding_referral_field_header),
            placeholder = stringResource(R.string.Referral_invited_link_placehoder),
            result = refereeFriend.value,
            successText = (refereeFriend.value as? ResultWrap.Success)?.data?.let {
                stringResource(R.string.Referral_invited_added_friend, it.name.orEmpty())
            },
            onSubmit = tryJoinFriends
        )
        // Read before the branch, so the page recomposes when the contacts are refreshed after the grant.
        val friends = friendsFromContacts.value
        // The grant is read directly on every composition instead of being held in state. With
        // permission, Success lists the users, Loading shows a centred spinner, and any other
        // result shows nothing.
        if (!Permissions.isContactsPermissionGranted(context)) {
            NoContactPermissionContent { permissionLauncher.launch(Manifest.permission.READ_CONTACTS) }
        } else when (friends) {
            is ResultWrap.Success -> friends.data.forEachIndexed { index, user ->
                UserRow(user.name, user.picture) {
                    // isInvited is nullable. Only true shows the requested label; null and false
                    // both show the add button.
                    if (user.isInvited == true) {
                        CarefullyTextRegular(stringResource(R.string.Button_title_requested))
                    } else {
                        // sendInviteSms gets the user id and the row's position in friends.data,
                        // for example index 2 for the third friend.
                        CarefullyButtonText(
                            text = stringResource(R.string.Button_title_add_friend),
                            onClick = { sendInviteSms(user._id, index) }
                        )
                    }
                }
            }
            is ResultWrap.Loading -> CircularProgressIndicator(
                Modifier.align(Alignment.CenterHorizontally),
                color = colorResource(R.color.primary)
            )
            else -> Unit
        }
    }
}

