/*
 * Shows the invite-contacts onboarding step and wires InviteContactsLayout to the onboarding view
 * model. A group arrives as JSON in the navigation arguments. When the group is present, the
 * screen invites people into that group. When it is absent, the layout gets a true flag and the
 * finish action records a create-group sign-up.
 */
package com.norsatia.ui.onboarding

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.norsatia.analytics.AnalyticsEvent
import com.norsatia.analytics.AnalyticsSignUpOnboardingType
import com.norsatia.analytics.AppAnalytics
import com.norsatia.core.ResultWrap
import com.norsatia.models.Group
import com.norsatia.ui.onboarding.invite.InviteContactsLayout
import com.norsatia.utils.compose.collectAsStateLifecycleAware
import com.google.gson.Gson

@Composable
fun AnimatedContentScope.InviteContactsDestination(
        entry: NavBackStackEntry,
        onboardingVM: OnboardingViewModel,
        analytics: AppAnalytics,
        context: Context
) {
    // A missing "KEY_GROUP" argument leaves group null, which selects the create-group path below.
    val group: Group? = entry.arguments?.getString("KEY_GROUP")?.let { groupJson ->
        val group = Gson().fromJson(groupJson, Group::class.java)
        // An invite link is requested for the parsed group's _id as soon as the group is read.
        return@let group.also { onboardingVM.requestGroupInviteLink(it._id) }
    }

    // The trailing lambda is the finish action, run once the user moves on from this step.
    InviteContactsLayout(
            group?.title,
            group == null,
            { onboardingVM.inviteContactsDismiss() },
            onboardingVM.allContacts.collectAsStateLifecycleAware(initial = ResultWrap.Empty()),
            { contacts, message -> onboardingVM.inviteContactsSubmit(context, contacts, message) },
            onboardingVM.canProceedToApp.collectAsStateLifecycleAware(initial = false),
            analytics
    ) {
        // Navigation to the conduct-code step happens first, and the sign-up event is logged after
        // it. For example, with no group the event type is CREATE_GROUP, and with a group it is
        // INVITE_CONTACTS.
        goToConductCode(context, analytics)
        analytics.logEvent(
                AnalyticsEvent.SignUp(
                        if (group == null) AnalyticsSignUpOnboardingType.CREATE_GROUP
                        else AnalyticsSignUpOnboardingType.INVITE_CONTACTS
                )
        )
    }
}
