/*
 * Compose screens for the onboarding flow. OnboardingPage is the shared frame: a scrolling column
 * of title, optional tip and content, above a continue button that is pinned to the bottom and
 * driven by an OBProceedState. OnboardingRootLayout offers three persona cards whose taps navigate
 * to the family, builder and seeker routes. BuilderScreen and CommunitySeekerScreen read the view
 * model's flows as lifecycle-aware state to build their OBProceedState. CreateGroupScreen draws
 * nothing itself: it shows a dialog and forwards the created group to the invite-contacts route.
 * Smaller rows such as PersonaCard, UserRow and CodeField are reused across screens.
 */
package com.norsatia.ui.onboarding

import android.Manifest
import android.content.Context
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Checkbox
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavHostController
import androidx.paging.compose.LazyPagingItems
import com.google.gson.Gson
import com.norsatia.R
import com.norsatia.analytics.AnalyticsEvent
import com.norsatia.analytics.AnalyticsSignUpOnboardingType
import com.norsatia.analytics.AppAnalytics
import com.norsatia.compose.CarefullyButtonPrimary
import com.norsatia.compose.CarefullyButtonText
import com.norsatia.compose.CarefullyTextBold
import com.norsatia.compose.CarefullyTextRegular
import com.norsatia.compose.clickableRipple
import com.norsatia.core.ResultWrap
import com.norsatia.helpers.IdVerifyStatus
import com.norsatia.models.Group
import com.norsatia.models.GroupsInNetwork
import com.norsatia.models.User
import com.norsatia.ui.commfinder.ParentUserExt
import com.norsatia.ui.dialogs.CreateGroupDialog
import com.norsatia.ui.onboarding.builder.createGroupRowContent
import com.norsatia.ui.onboarding.contact_utils.NoContactPermissionContent
import com.norsatia.ui.onboarding.seeker.JoinWaitlistDialog
import com.norsatia.ui.profile.OrganisationInProfileCardItemUi
import com.norsatia.utils.CallBack
import com.norsatia.utils.Permissions
import com.norsatia.utils.compose.ComposeImageUtils
import com.norsatia.utils.compose.collectAsStateLifecycleAware
import com.norsatia.utils.compose.findActivity

/**
 * One onboarding page: a title, its tip and its content, with the continue button at the bottom.
 */
@Composable
internal fun OnboardingPage(
    title: String,
    tip: String?,
    proceedState: OBProceedState,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The outer column fills the screen. The inner one takes all the height the button leaves
    // through weight(1f) and scrolls on its own, so long content scrolls above a button that stays
    // at the bottom.
    Column(
        Modifier
            .fillMaxSize()
            .background(colorResource(R.color.white))
            .padding(horizontal = 20.dp)
    ) {
        Column(
            Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
        ) {
            CarefullyTextBold(title, fontSize = 24.sp, textAlign = TextAlign.Start, modifier = Modifier.padding(top = 24.dp))
            // With no tip, the title is followed directly by the 16dp spacer.
            if (tip != null) {
                CarefullyTextRegular(tip, textAlign = TextAlign.Start, modifier = Modifier.padding(top = 8.dp))
            }
            Spacer(Modifier.height(16.dp))
            content()
        }
        // Alignment.End follows the layout direction, so the button is right-aligned in
        // left-to-right layouts.
        ContinueButtonLayout(Modifier.align(Alignment.End), proceedState)
    }
}

@Composable
private fun PersonaCard(title: String, tip: String, onClick: () -> Unit) {
    // Modifier order matters here. The 8dp vertical padding sits outside the grey background and
    // forms the gap between cards, while the 16dp padding comes after clickableRipple, so the
    // whole card, padding included, reacts to taps.
    Column(
        Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp)
            .background(colorResource(R.color.light_gray), RoundedCornerShape(20.dp))
            .clickableRipple(onClick = onClick)
            .padding(16.dp)
    ) {
        CarefullyTextBold(title, fontSize = 17.sp, textAlign = TextAlign.Start)
        CarefullyTextRegular(tip, textAlign = TextAlign.Start, modifier = Modifier.padding(top = 4.dp))
    }
}

@Composable
internal fun UserRow(name: String?, picture: String?, action: @Composable () -> Unit) {
    Row(
        Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ComposeImageUtils.User(picture, Modifier.size(40.dp))
        // weight(1f) gives the text whatever width the 40dp picture and the action leave, which
        // pushes the action to the end. A null name shows as empty text.
        CarefullyTextRegular(
            name.orEmpty(),
            textAlign = TextAlign.Start,
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 12.dp)
        )
        action()
    }
}

@Composable
fun OrganisationInOnboardingItem(item: OrganisationInProfileCardItemUi) {
    Row(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ComposeImageUtils.User(item.pictureUrl, Modifier.size(40.dp))
        Column(Modifier.padding(start = 12.dp)) {
            CarefullyTextBold(item.title.getString(), textAlign = TextAlign.Start)
            CarefullyTextRegular(item.description.getString(), textAlign = TextAlign.Start)
        }
    }
}

/**
 * The first onboarding page: the organisations the user joined, the Trust+ invites, and the three
 * ways to build a network (family and friends, a community builder, a community seeker).
 */
@Composable
fun OnboardingRootLayout(
    navController: NavHostController,
    organisationWebLinks: State<List<OrganisationInProfileCardItemUi>>,
    trustPlusRequiredOrganisationsInviteStateUi: State<OnboardingTrustPlusOrganizationsInviteStateUi>,
    analytics: AppAnalytics,
    onLogOutRequested: () -> Unit,
    onSkipRequested: () -> Unit,
) {
    // Reading .value subscribes this composable, so it recomposes when the organisation list
    // changes.
    val joined = organisationWebLinks.value
    OnboardingPage(
        title = stringResource(R.string.Onboarding_network_prompt),
        tip = stringResource(R.string.Onboarding_create_network_tip),
        // Members of an organisation already have a network and may go on to the app.
        proceedState = OBProceedState(joined.isNotEmpty(), true, onSkipRequested)
    ) {
        if (joined.isNotEmpty()) {
            // One organisation picks the singular heading; two or more pick the plural one.
            CarefullyTextBold(
                stringResource(if (joined.size == 1) R.string.Onboarding_org_joined else R.string.Onboarding_org_joined_plural),
                textAlign = TextAlign.Start
            )
            joined.forEach { OrganisationInOnboardingItem(it) }
        }
        // The invite container is composed only while isVisible is true, and reading value here
        // tracks its changes.
        if (trustPlusRequiredOrganisationsInviteStateUi.value.isVisible) {
            TrustPlusInvitedOrganisationsOnboardingContainerComposable(
                Modifier.padding(vertical = 8.dp),
                trustPlusRequiredOrganisationsInviteStateUi.value
            )
        }
        // Each card only navigates; the chosen persona screen builds its own proceed state.
        PersonaCard(
            stringResource(R.string.Onboarding_persona_member_title),
            stringResource(R.string.Onboarding_persona_member_tip)
        ) { navController.navigate(ONB_ROUTE_FAMILY) }
        PersonaCard(
            stringResource(R.string.Onboarding_persona_builder_title),
            stringResource(R.string.Onboarding_persona_builder_tip)
        ) { navController.navigate(ONB_ROUTE_BUILDER) }
        PersonaCard(
            stringResource(R.string.Onboarding_persona_seeker_title),
            stringResource(R.string.Onboarding_persona_seeker_tip)
        ) { navController.navigate(ONB_ROUTE_COMMUNITY_SEEKER) }
        CarefullyButtonText(
            text = stringResource(R.string.Button_title_logout),
            onClick = onLogOutRequested
        )
    }
}

@Composable
internal fun CodeField(
    header: String,
    placeholder: String,
    result: ResultWrap<*>,
    successText: String?,
    onSubmit: (String) -> Unit,
) {
    // The typed text is held in remember, so it survives recomposition but starts empty again if
    // this call site leaves composition.
    val input = remember { mutableStateOf("") }
    CarefullyTextBold(header, textAlign = TextAlign.Start, modifier = Modifier.padding(top = 8.dp))
    // Once successText is set, it replaces the field and button, and the early return also hides
    // any error from result.
    if (successText != null) {
        CarefullyTextRegular(successText, textAlign = TextAlign.Start)
        return
    }
    Row(verticalAlignment = Alignment.CenterVertically) {
        OutlinedTextField(
            value = input.value,
            onValueChange = { input.value = it },
            placeholder = { CarefullyTextRegular(placeholder) },
            singleLine = true,
            modifier = Modifier.weight(1f)
        )
        // The input is trimmed before submit, e.g. " AB12 " is sent as "AB12".
        CarefullyButtonText(text = stringResource(R.string.Button_title_next), onClick = { onSubmit(input.value.trim()) })
    }
    // An error line appears only when result holds an error with a non-null message.
    result.error?.message?.let {
        CarefullyTextRegular(it, textAlign = TextAlign.Start, textColor = colorResource(R.color.error))
    }
}

/**
 * The community builder: create a group, or invite contacts to the app.
 */
@Composable
fun BuilderScreen(
    navController: NavHostController,
    onboardingVM: OnboardingViewModel,
    context: Context,
    analytics: AppAnalytics,
) {
    // Starts as false until canProceedToApp emits.
    val canProceedToApp = onboardingVM.canProceedToApp.collectAsStateLifecycleAware(initial = false)
    // Continue leads to goToConductCode with analytics passed on, and the second OBProceedState
    // argument follows canProceedToApp.
    OnboardingPage(
        title = stringResource(R.string.Onboarding_persona_builder_title),
        tip = stringResource(R.string.Onboarding_persona_builder_exp),
        proceedState = OBProceedState(true, canProceedToApp.value) { goToConductCode(context, analytics) }
    ) {
        // The Box makes the whole create-group row a single tap target that leads to the
        // create-group route.
        Box(Modifier.clickableRipple { navController.navigate(ONB_ROUTE_CREATE_GROUP) }) {
            createGroupRowContent()
        }
        PersonaCard(
            stringResource(R.string.Invite_your_contacts),
            stringResource(R.string.Invite_contacts_onboarding_tip)
        ) { navController.navigate(ONB_ROUTE_INVITE_CONTACTS) }
    }
}

/**
 * The community seeker: find parents nearby, or join the waitlist when none are near yet.
 */
@Composable
fun CommunitySeekerScreen(
    onboardingVM: OnboardingViewModel,
    navController: NavHostController,
    context: Context,
    analytics: AppAnalytics,
) {
    // Both flows start as false until the view model emits.
    val canProceedToApp = onboardingVM.canProceedToApp.collectAsStateLifecycleAware(initial = false)
    val isWaitListRequestSent = onboardingVM.isWaitListRequestSent.collectAsStateLifecycleAware(initial = false)
    // Dialog visibility is local UI state, kept outside the view model.
    val showWaitlistDialog = remember { mutableStateOf(false) }
    OnboardingPage(
        title = stringResource(R.string.Onboarding_persona_seeker_title),
        tip = stringResource(R.string.Onboarding_persona_seeker_exp),
        proceedState = OBProceedState(true, canProceedToApp.value || isWaitListRequestSent.value) {
            // Either condition is enough for the second OBProceedState argument, e.g. a sent
            // waitlist request with canProceedToApp still false gives true. On continue, the
            // sign-up event is logged here and goToConductCode receives null for analytics.
            analytics.logEvent(AnalyticsEvent.SignUp(AnalyticsSignUpOnboardingType.COMMUNITY_FINDER))
            goToConductCode(context, null)
        }
    ) {
        PersonaCard(
            stringResource(R.string.Community_finder_nav_title),
            stringResource(R.string.Community_finder_promo_description)
        ) { navController.navigate(ONB_SEARCH_PARENTS_NEARBY) }
        // After the request is sent, the done texts replace the waitlist card, so the request
        // cannot be made twice from this screen.
        if (isWaitListRequestSent.value) {
            CarefullyTextBold(stringResource(R.string.Join_waitlist_done_title), textAlign = TextAlign.Start)
            CarefullyTextRegular(stringResource(R.string.Join_waitlist_done_tip), textAlign = TextAlign.Start)
        } else {
            PersonaCard(
                stringResource(R.string.Join_waitlist_popup_header),
                stringResource(R.string.Join_waitlist_popup_tip)
            ) { showWaitlistDialog.value = true }
        }
    }
    // The dialog is driven by showWaitlistDialog. Both dismiss and accept clear the flag, and only
    // accept sends the request.
    if (showWaitlistDialog.value) {
        JoinWaitlistDialog(
            onDismissRequest = { showWaitlistDialog.value = false },
            onAccept = {
                showWaitlistDialog.value = false
                onboardingVM.sendJoinWaitListRequest()
            }
        )
    }
}

/**
 * Opens the create-group dialog; the created group is then handed to the invite-contacts page.
 */
@Composable
fun CreateGroupScreen(navController: NavHostController) {
    // The screen must be hosted in a FragmentActivity: the cast fails otherwise, and that
    // activity's fragment manager shows the dialog.
    val activity = LocalContext.current.findActivity() as FragmentActivity
    // Keyed on Unit, so the dialog is shown once when the screen enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        CreateGroupDialog(object : CallBack<GroupsInNetwork>() {
            override fun onResult(result: GroupsInNetwork?) {
                // The create-group route is popped for any result, null included, so dismissing
                // the dialog returns to the previous page.
                navController.popBackStack()
                if (result != null) {
                    // The group travels as URI-encoded JSON in the KEY_GROUP query argument, so
                    // characters such as "&" or spaces in its fields cannot break the route.
                    navController.navigate("$ONB_ROUTE_INVITE_CONTACTS?KEY_GROUP=${Uri.encode(Gson().toJson(result))}")
                }
            }
        }).show(activity.supportFragmentManager, CreateGroupDialog::class.simpleName)
    }
}

/**
 * The organisations that invited the user and require Trust+, shown before onboarding; skipping
 * goes on to onboarding after a warning.
 */
@Composable
fun TrustPlusOrganisationsInviteListOnboardingComposable(
    stateUi: State<OnboardingTrustPlusOrganizationsInviteStateUi>,
    onBackNavigation: () -> Unit,
    onSkipTapped: () -> Unit,
) {
    // Both weighted children split the free height evenly. With fill = false the invite container
    // may be shorter than its half, and the spacer keeps the skip button at the bottom.
    Column(
        Modifier
            .fillMaxSize()
            .background(colorResource(R.color.white))
            .padding(20.dp)
    ) {
        CarefullyButtonText(text = stringResource(R.string.Button_title_back), onClick = onBackNavigation)
        TrustPlusInvitedOrganisationsOnboardingContainerComposable(Modifier.weight(1f, fill = false), stateUi.value)
        Spacer(Modifier.weight(1f))
        CarefullyButtonText(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            text = stringResource(R.string.Button_title_skip),
            onClick = onSkipTapped
        )
    }
}
