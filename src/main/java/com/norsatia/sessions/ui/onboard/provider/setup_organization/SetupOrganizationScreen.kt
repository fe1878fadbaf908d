/*
 * Renders an onboarding page that offers three kinds of paid care-provider features, each as a
 * card with a title, bullet points and an underlined link, above a call-to-action button pinned to
 * the bottom. SetupOrganizationScreen wraps everything in a Scaffold with a back-navigating
 * toolbar and passes its callbacks to SetupOrganizationContainer. That container layers a
 * scrolling column under the button. SetupOrganizationContent builds the three bullet lists and
 * hands each one, with its title and link text, to SetupOrganizationBenefitsSection. That function
 * frames it in a padded Section, which SetupOrganizationBenefits fills. The only state held is the
 * scroll position.
 */
package com.norsatia.sessions.ui.onboard.provider.setup_organization

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.norsatia.R
import com.norsatia.compose.CarefullyButtonPrimary
import com.norsatia.compose.CarefullyTextBold
import com.norsatia.compose.CarefullyTextRegular
import com.norsatia.compose.clickableRipple
import com.norsatia.sessions.ui.Toolbar
import com.norsatia.sessions.ui.create.Section
import com.norsatia.sessions.ui.onboard.provider.classes.CreateCareProviderHeader

/**
 * Callers supply only the primary-button and back actions; the link actions for the three sections
 * are set at this level rather than taken as parameters.
 */
@Composable
fun SetupOrganizationScreen(
    onSetupProviderAccountClick: () -> Unit,
    onBackClick: () -> Unit
) {
    Scaffold(
        topBar = {
            Toolbar(
                title = "Become a partnered care provider",
                onBackButtonClick = onBackClick
            )
        }
    ) { innerPadding ->
        SetupOrganizationContainer(
            onSetupProviderAccountClick = onSetupProviderAccountClick,
            onLinkClick1 = {},
            onLinkClick2 = {},
            onLinkClick3 = {}
        )
    }
}

@Composable
private fun SetupOrganizationContainer(
    onSetupProviderAccountClick: () -> Unit,
    onLinkClick1: () -> Unit,
    onLinkClick2: () -> Unit,
    onLinkClick3: () -> Unit,
) {
    // Box children are layered in declaration order, so the button, declared second, is drawn
    // above the scrolling column and stays at the bottom edge while the column scrolls beneath it.
    Box(
        modifier = Modifier.fillMaxHeight(),

    ) {
        // rememberScrollState keeps the scroll offset across recompositions, so the page does not
        // jump back to the top when it redraws.
        Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
            SetupOrganizationContent(
                onLinkClick1 = onLinkClick1,
                onLinkClick2 = onLinkClick2,
                onLinkClick3 = onLinkClick3
            )
        }
        // The 23dp bottom padding is applied before alignment, lifting the button 23dp above the
        // Box's bottom edge.
        CarefullyButtonPrimary(
            modifier = Modifier
                .padding(bottom = 23.dp)
                .align(Alignment.BottomCenter),
            text = "Set up care provider account",
            icon = ImageVector.vectorResource(id = R.drawable.ic_arrow_end),
            onClick = onSetupProviderAccountClick
        )
    }
}

/**
 * This function declares no layout of its own, so the header and the three sections are emitted
 * straight into the caller's scrolling Column and stack vertically in the order written.
 */
@Composable
private fun SetupOrganizationContent(
    onLinkClick1: () -> Unit,
    onLinkClick2: () -> Unit,
    onLinkClick3: () -> Unit,
) {
    CreateCareProviderHeader()

    // The bullet characters are part of each string rather than added when drawn, so any new entry
    // must carry its own "• " prefix to match.
    val providerBenefit1 = listOf(
        "• Create a schedule",
        "• Select the number of available slots",
        "• Enable parents to book care with you"
    )

    val providerBenefit2 = listOf(
        "• Create your class schedule",
        "• Setup pricing and discounts",
        "• Promote your classes to parents"
    )

    val providerBenefit3 = listOf(
        "• Sell tickets to paid events.",
        "• Choose a sliding scale payment, or a fixed price.",
        "• Sponsor tickets.",
        "• Powered by Stripe."
    )

    // Each section is wired to its own link callback: 1 for paid care, 2 for classes and 3 for
    // paid events.
    SetupOrganizationBenefitsSection(
        textTitle = "Let parents book paid care sessions with you",
        textBenefitList = providerBenefit1,
        textLink = "Learn more about paid care",
        onLinkClick = onLinkClick1,
    )

    SetupOrganizationBenefitsSection(
        textTitle = "Setup paid Classes",
        textBenefitList = providerBenefit2,
        textLink = "Learn more about Classes",
        onLinkClick = onLinkClick2,
    )

    SetupOrganizationBenefitsSection(
        textTitle = "Schedule paid events",
        textBenefitList = providerBenefit3,
        textLink = "Learn more about paid events",
        onLinkClick = onLinkClick3,
    )
}

/**
 * The outer modifier spaces each card 16dp from the sides and 10dp from whatever is above it,
 * while paddingValues (20/20/13/15dp) is handed to Section separately.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun SetupOrganizationBenefitsSection(
    textTitle: String,
    textBenefitList: List<String>,
    textLink: String,
    onLinkClick: () -> Unit
) {
    Section(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp, top = 10.dp),
        paddingValues = PaddingValues(
            start = 20.dp,
            end = 20.dp,
            top = 13.dp,
            bottom = 15.dp
        )
    ) {
        SetupOrganizationBenefits(
            textTitle = textTitle,
            textBenefitList = textBenefitList,
            textLink = textLink,
            onLinkClick = onLinkClick
        )
    }
}

/**
 * The title, the bullet column (offset 2dp down) and the link are stacked in one Column. Each list
 * entry becomes its own text line, so an empty list leaves just the title and the link.
 */
@Composable
private fun SetupOrganizationBenefits(
    textTitle: String,
    textBenefitList: List<String>,
    textLink: String,
    onLinkClick: () -> Unit
) {
    Column {
        CarefullyTextBold(
            text = textTitle,
            fontSize = 16.sp,
            textAlign = TextAlign.Start,
            textColor = colorResource(id = R.color.black)
        )
        Column(
            modifier = Modifier.padding(top = 2.dp)
        ) {
            textBenefitList.forEach {
                CarefullyTextRegular(
                    text = it,
                    fontSize = 15.sp,
                    textAlign = TextAlign.Start,
                    textColor = colorResource(id = R.color.tonal_dark)
                )
            }
        }

        // Padding is chained before clickableRipple, so the 5dp start and 1dp top offsets lie
        // outside the tappable region and only the text area responds.
        CarefullyTextBold(
            text = textLink,
            modifier = Modifier
                .padding(start = 5.dp, top = 1.dp)
                .clickableRipple { onLinkClick() },
            fontSize = 14.sp,
            textAlign = TextAlign.Start,
            textColor = colorResource(id = R.color.primary_highlight),
            textDecoration = TextDecoration.Underline
        )
    }
}

/**
 * The preview draws the container alone, without the Scaffold and toolbar, using empty callbacks.
 */
@Preview
@Composable
private fun SetupOrganization_Test() {
    SetupOrganizationContainer(
        onSetupProviderAccountClick = {},
        onLinkClick1 = {},
        onLinkClick2 = {},
        onLinkClick3 = {}
    )
}
