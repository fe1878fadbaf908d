/*
 * Draws the parents-nearby onboarding page in two phases. Until isUserDiscoverable is true, only a
 * continue button is shown, and it calls enableDiscoverable. Once the flag flips, the same
 * composable recomposes into a count heading and the rows. parentsNearby and then
 * unverifiedParentsNearby are drawn as plain rows in one column, each row with an ask-to-connect
 * button or a requested label.
 */
package com.norsatia.ui.onboarding.nearby

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.navigation.NavHostController
import androidx.paging.compose.LazyPagingItems
import com.norsatia.R
import com.norsatia.compose.CarefullyButtonPrimary
import com.norsatia.compose.CarefullyButtonText
import com.norsatia.compose.CarefullyTextBold
import com.norsatia.compose.CarefullyTextRegular
import com.norsatia.helpers.IdVerifyStatus
import com.norsatia.ui.commfinder.ParentUserExt
import com.norsatia.ui.onboarding.OBProceedState
import com.norsatia.ui.onboarding.OnboardingPage
import com.norsatia.ui.onboarding.UserRow

/**
 * Parents nearby: become discoverable, see the verified and unverified parents around and ask to
 * connect; unverified users are offered ID verification first.
 */
@Composable
fun ParentsNearbyLayout(
    navController: NavHostController,
    canProceedToApp: State<Boolean>,
    goToApp: () -> Unit,
    isUserDiscoverable: State<Boolean>,
    enableDiscoverable: () -> Unit,
    parentsNearbyCount: State<Int?>,
    idVerifyStatus: State<IdVerifyStatus>,
    parentsNearby: LazyPagingItems<ParentUserExt>,
    unverifiedParentsNearby: LazyPagingItems<ParentUserExt>,
    sendVerificationToServer: (String) -> Unit,
    askToConnect: (String) -> Unit,
    openTrustFaq: () -> Unit,
) {
    OnboardingPage(
        title = stringResource(R.string.Community_finder_nav_title),
        tip = stringResource(R.string.Community_finder_enable_tip),
        proceedState = OBProceedState(true, canProceedToApp.value, goToApp)
    ) {
        if (!isUserDiscoverable.value) {
            CarefullyButtonPrimary(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.Button_title_continue),
                onClick = enableDiscoverable
            )
            // Leaves the page's content lambda early, so nothing else is drawn until the user is
            // discoverable.
            return@OnboardingPage
        }
        // A null count is treated as zero and shows the empty-state text.
        val count = parentsNearbyCount.value ?: 0
        CarefullyTextBold(
            when (count) {
                0 -> stringResource(R.string.Community_finder_parents_nearby_empty_state)
                // A count of 1 uses the singular string, and any other value, for example 5, uses
                // the plural one; both are formatted with the number.
                1 -> stringResource(R.string.Community_finder_parents_nearby_singular_number, count)
                else -> stringResource(R.string.Community_finder_parents_nearby_plural_number, count)
            },
            textAlign = TextAlign.Start
        )
        // Any status other than SUCCESS shows the learn-more button, which opens the trust FAQ.
        if (idVerifyStatus.value != IdVerifyStatus.SUCCESS) {
            CarefullyButtonText(text = stringResource(R.string.Button_title_learn_more), onClick = openTrustFaq)
        }
        // The items are walked directly rather than inside a lazy list, so every loaded row is
        // composed at once. Reading items[index] also tells paging how far the list has been read,
        // which can trigger loading the next page.
        listOf(parentsNearby, unverifiedParentsNearby).forEach { items ->
            for (index in 0 until items.itemCount) {
                // A null entry is a placeholder that has not loaded yet; it is skipped rather than
                // drawn.
                val parent = items[index] ?: continue
                UserRow(parent.parentUser.name, parent.parentUser.picture) {
                    // Only Invited shows the requested label. Every other status offers
                    // ask-to-connect, which sends the parent user's id.
                    if (parent.status == com.norsatia.ui.commfinder.CommunityFinderViewModel.InviteStatus.Invited) {
                        CarefullyTextRegular(stringResource(R.string.Button_title_requested))
                    } else {
                        CarefullyButtonText(
                            text = stringResource(R.string.Button_title_ask_to_connect),
                            onClick = { askToConnect(parent.parentUser._id) }
                        )
                    }
                }
            }
        }
    }
}

