/*
 * Builds a scrollable introduction screen for the Virna assistant. The screen is a white content
 * sheet of cards, plus a header (back button, logo, badge icon, title and subtitle) placed over it
 * with constraints. The back and chat actions come from the caller through two callbacks. The two
 * link rows get their click actions from objects built with the platform URI handler. A terms
 * checkbox, kept in local state, decides whether the chat button is enabled, so the user has to
 * tick it before the caller's chat callback can fire.
 */
package com.norsatia.ui.virnaai

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.norsatia.R
import com.norsatia.compose.CarefullyButtonPrimary
import com.norsatia.compose.CarefullyCheckboxText
import com.norsatia.compose.CarefullyIconButtonMonochrome
import com.norsatia.compose.CarefullyTextBold
import com.norsatia.compose.CarefullyTextRegular
import com.norsatia.compose.CarefullyTextSemiBold
import com.norsatia.compose.clickableRipple
import com.norsatia.compose.cremember

/**
 * Private entry point that renders the screen with empty lambdas, so back and chat taps do nothing
 * here; no other code in this file calls it.
 */
@Composable
private fun _VirnaAiAssistantDescriptionComposable() {
    // Passes no-op callbacks, so the checkbox and link rows still work but neither caller-supplied
    // action has any effect.
    VirnaAiAssistantDescriptionComposable(
        onBackClick = {},
        onChatWithVirnaClick = {},
    )
}

/**
 * Public screen. The caller owns navigation: onBackClick is wired only to the back button, and
 * onChatWithVirnaClick only to the primary button, which is enabled only while the terms box is
 * ticked.
 */
@Composable
fun VirnaAiAssistantDescriptionComposable(
    onBackClick: () -> Unit,
    onChatWithVirnaClick: () -> Unit,
) {
    // Read once from the composition and handed to both link actions below, so they open URIs
    // through whatever handler the surrounding composition supplies.
    val uriHandler = LocalUriHandler.current

    // Starts unticked; its value is read by both the checkbox and the chat button, and the
    // checkbox's onCheckedChange is the only writer.
    val tosCheckboxState = cremember(false)

    // The scroll modifier sits on the ConstraintLayout itself, so the header overlay and the
    // content sheet scroll together as one block. The fixed colour is the band that shows above
    // the white sheet.
    ConstraintLayout(
        Modifier
            .fillMaxWidth()
            .background(Color(0xFFC3CBB5))
            .verticalScroll(rememberScrollState())
    ) {
        // Six references, one for each constrainAs call below; the header items use logoRef,
        // backButtonRef and contentRef as anchors.
        val (
            backButtonRef,
            logoRef,
            avatarRef,
            titleRef,
            subtitleRef,
            contentRef,
        ) = createRefs()

        // Small radius, used only for the Beta badge background.
        val smallRoundedCornerShape = RoundedCornerShape(dimensionResource(id = R.dimen.corner_radius_small))
        // Shared by every card's shadow and background and by the logo's clip and border, so they
        // all have matching corners.
        val roundedCornerShape = RoundedCornerShape(dimensionResource(id = R.dimen.corner_radius_medium))
        // Modifier order matters: the 52dp top padding comes before the white background, so the
        // top 52dp of this column shows the green-grey layout colour. The 96dp bottom padding
        // comes after the background, so it adds white space below the chat button.
        Column(
            Modifier
                .padding(top = 52.dp)
                .fillMaxWidth()
                .background(
                    color = Color.White,
                    shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp, bottomStart = 0.dp, bottomEnd = 0.dp)
                )
                .padding(bottom = 96.dp)
                .constrainAs(contentRef) {
                    // The sheet is linked to all four parent edges. It is declared first, so the
                    // header composables declared after it draw on top of it.
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)

                    // Makes the sheet span exactly between the parent's start and end links
                    // instead of measuring its own width.
                    width = Dimension.fillToConstraints
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Introduction card. The two top paddings add up to 56dp between the sheet's top edge
            // and this card. The horizontal 16dp is applied before the light-gray background, so
            // it works as an outer margin, and the final 16dp is the card's inner padding.
            Column(
                Modifier
                    .padding(top = 40.dp)
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(top = 16.dp)
                    .padding(horizontal = 16.dp)
                    .background(
                        color = colorResource(id = R.color.light_gray),
                        shape = roundedCornerShape,
                    )
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Badge: the background comes before the padding, so the 8dp/4dp padding sits
                // inside the tonal pill.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                    modifier = Modifier
                        .background(
                            color = colorResource(id = R.color.tonal),
                            shape = smallRoundedCornerShape,
                        )
                        .padding(
                            horizontal = 8.dp,
                            vertical = 4.dp,
                        )
                ) {
                    // Decorative, so contentDescription is null; the 4dp end padding separates it
                    // from the badge label.
                    Icon(
                        imageVector = ImageVector.vectorResource(id = R.drawable.ic_stars),
                        contentDescription = null,
                        tint = Color.White,
                        modifier = Modifier
                            .padding(
                                end = 4.dp,
                            )
                            .size(14.dp)
                    )
                    // White text on the tonal badge background.
                    CarefullyTextSemiBold(
                        text = "Beta",
                        fontSize = 16.sp,
                        textColor = Color.White,
                    )
                }
                // The embedded newline puts the name on its own line above the tagline.
                CarefullyTextBold(
                    text = "Meet Virna,\nthe virtual parenting assistant that grows with your family.",
                    fontSize = 18.sp,
                    textAlign = TextAlign.Start,
                    modifier = Modifier
                        .padding(top = 8.dp),
                )
                // Body paragraph, 8dp below the headline.
                CarefullyTextRegular(
                    text = "We're creating a way to provide you with personalized support and guidance as you navigate the joys and challenges of parenthood.",
                    fontSize = 15.sp,
                    textAlign = TextAlign.Start,
                    modifier = Modifier
                        .padding(top = 8.dp),
                )
            }
            // First of three feature cards with the same structure. The shadow comes before the
            // background and uses the same shape, so the elevation follows the rounded outline.
            // Both come after the 16dp horizontal padding, so the shadow is inset from the screen
            // edges.
            Column(
                Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(top = 16.dp)
                    .padding(horizontal = 16.dp)
                    .shadow(
                        elevation = 4.dp,
                        shape = roundedCornerShape,
                    )
                    .background(
                        color = Color.White,
                        shape = roundedCornerShape,
                    )
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Heading row: a check icon followed by the bold card title, centred vertically
                // against each other.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // Tonal check mark. The 16dp end padding puts the title 36dp from the icon's
                    // start edge (20dp icon + 16dp).
                    Icon(
                        imageVector = ImageVector.vectorResource(id = R.drawable.ic_check),
                        contentDescription = null,
                        tint = colorResource(id = R.color.tonal),
                        modifier = Modifier
                            .padding(end = 16.dp)
                            .size(20.dp),
                    )
                    // Card title; this text differs between the three feature cards.
                    CarefullyTextBold(
                        text = "Assist your child's development",
                        fontSize = 18.sp,
                        textAlign = TextAlign.Start,
                    )
                }
                // The description has its own light-gray rounded background inside the white card.
                // The padding comes after that background, so the text is inset 16dp horizontally
                // and 12dp vertically within it.
                CarefullyTextRegular(text = "Get tips to prepare for upcoming milestones and overcome common challenges.",
                    fontSize = 15.sp,
                    textAlign = TextAlign.Start,
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .background(
                            color = colorResource(id = R.color.light_gray),
                            shape = roundedCornerShape,
                        )
                        .padding(horizontal = 16.dp, vertical = 12.dp)
                )
            }
            // Second feature card; same modifier chain and layout as the first.
            Column(
                Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(top = 16.dp)
                    .padding(horizontal = 16.dp)
                    .shadow(
                        elevation = 4.dp,
                        shape = roundedCornerShape,
                    )
                    .background(
                        color = Color.White,
                        shape = roundedCornerShape,
                    )
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Same heading row layout as the first card.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // Same check icon styling as the first card.
                    Icon(
                        imageVector = ImageVector.vectorResource(id = R.drawable.ic_check),
                        contentDescription = null,
                        tint = colorResource(id = R.color.tonal),
                        modifier = Modifier
                            .padding(end = 16.dp)
                            .size(20.dp),
                    )
                    // Title of the second card.
                    CarefullyTextBold(
                        text = "Reclaim your time",
                        fontSize = 18.sp,
                        textAlign = TextAlign.Start,
                    )
                }
                // Description with the same inset light-gray background as the first card.
                CarefullyTextRegular(text = "Virna provides you with personalized guidance and support when you need it. No more scrambling or spending hours researching.",
                    fontSize = 15.sp,
                    textAlign = TextAlign.Start,
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .background(
                            color = colorResource(id = R.color.light_gray),
                            shape = roundedCornerShape,
                        )
                        .padding(horizontal = 16.dp, vertical = 12.dp)
                )
            }
            // Third feature card; same modifier chain and layout as the first.
            Column(
                Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(top = 16.dp)
                    .padding(horizontal = 16.dp)
                    .shadow(
                        elevation = 4.dp,
                        shape = roundedCornerShape,
                    )
                    .background(
                        color = Color.White,
                        shape = roundedCornerShape,
                    )
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Same heading row layout as the first card.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // Same check icon styling as the first card.
                    Icon(
                        imageVector = ImageVector.vectorResource(id = R.drawable.ic_check),
                        contentDescription = null,
                        tint = colorResource(id = R.color.tonal),
                        modifier = Modifier
                            .padding(end = 16.dp)
                            .size(20.dp),
                    )
                    // Title of the third card.
                    CarefullyTextBold(
                        text = "Answer your parenting questions",
                        fontSize = 18.sp,
                        textAlign = TextAlign.Start,
                    )
                }
                // Description with the same inset light-gray background as the first card.
                CarefullyTextRegular(
                    text = "Not sleeping? Starting solids? Potty training? Virna is here to help.",
                    fontSize = 15.sp,
                    textAlign = TextAlign.Start,
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .background(
                            color = colorResource(id = R.color.light_gray),
                            shape = roundedCornerShape,
                        )
                        .padding(horizontal = 16.dp, vertical = 12.dp)
                )
            }
            // Expectations block: light-gray background and no shadow, so it sits flat, unlike the
            // raised white feature cards.
            Column(
                Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(top = 16.dp)
                    .padding(horizontal = 16.dp)
                    .background(
                        color = colorResource(id = R.color.light_gray),
                        shape = roundedCornerShape,
                    )
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Heading of the expectations block.
                CarefullyTextBold(
                    text = "What to expect with Virna",
                    fontSize = 18.sp,
                    textAlign = TextAlign.Start,
                )
                // Two literals joined with a newline, so the feedback request starts on its own
                // line.
                CarefullyTextRegular(
                    text = "Virna is currently in beta. This means that it may not operate flawlessly in all circumstances and you may encounter unexpected behavior." +
                            "\nIf you encounter any issues, please don't hesitate to report them to us! Your feedback is invaluable in helping us refine and enhance Virna for a better user experience.",
                    fontSize = 15.sp,
                    textAlign = TextAlign.Start,
                    modifier = Modifier
                        .padding(top = 8.dp)
                )
            }
            // Tappable link row. clickableRipple comes after the shadow and background but before
            // the 16dp inner padding, so the whole rounded card, padding included, responds to
            // taps. The action object is built from uriHandler each time this composes.
            Row(
                Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(top = 16.dp)
                    .padding(horizontal = 16.dp)
                    .shadow(
                        elevation = 4.dp,
                        shape = roundedCornerShape,
                    )
                    .background(
                        color = Color.White,
                        shape = roundedCornerShape,
                    )
                    .clickableRipple(onClick = OpenVirnaHomeAction(uriHandler))
                    .padding(16.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // Leading FAQ icon with 16dp gap before the label.
                Icon(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_faq),
                    contentDescription = null,
                    tint = colorResource(id = R.color.tonal),
                    modifier = Modifier
                        .padding(end = 16.dp)
                        .size(20.dp),
                )
                // weight(1f) makes the label take all space left over in the row, which pushes the
                // trailing arrow to the end edge.
                CarefullyTextSemiBold(
                    text = "Learn more about Virna",
                    modifier = Modifier.weight(1f),
                    fontSize = 18.sp,
                    textAlign = TextAlign.Start,
                )
                // Trailing arrow; its start padding keeps 16dp between it and a long label.
                Icon(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_arrow_end),
                    contentDescription = null,
                    tint = colorResource(id = R.color.tonal),
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .size(20.dp),
                )
            }
            // Second link row, with the same modifier order as the first. Its click action is also
            // built from uriHandler.
            Row(
                Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(top = 16.dp)
                    .padding(horizontal = 16.dp)
                    .shadow(
                        elevation = 4.dp,
                        shape = roundedCornerShape,
                    )
                    .background(
                        color = Color.White,
                        shape = roundedCornerShape,
                    )
                    .clickableRipple(onClick = OpenVirnaTermsAction(uriHandler))
                    .padding(16.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // Leading info icon with the same 16dp gap as the first row.
                Icon(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_info),
                    contentDescription = null,
                    tint = colorResource(id = R.color.tonal),
                    modifier = Modifier
                        .padding(end = 16.dp)
                        .size(20.dp),
                )
                // Weighted label that pushes the arrow to the end, as in the first row.
                CarefullyTextSemiBold(
                    text = "Terms & conditions",
                    modifier = Modifier.weight(1f),
                    fontSize = 18.sp,
                    textAlign = TextAlign.Start,
                )
                // Trailing arrow, same as in the first row.
                Icon(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_arrow_end),
                    contentDescription = null,
                    tint = colorResource(id = R.color.tonal),
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .size(20.dp),
                )
            }
            // Controlled checkbox: it shows tosCheckboxState.value and writes every change back,
            // so the chat button below recomposes with the new enabled state.
            CarefullyCheckboxText(
                text = "I have read and agree to Terms & Conditions",
                fontSize = 15.sp,
                fontId = R.font.proxima_nova_soft_semibold,
                checked = tosCheckboxState.value,
                onCheckedChange = { tosCheckboxState.value = it },
                textAlign = TextAlign.Start,
                modifier = Modifier
                    .padding(horizontal = 48.dp, vertical = 24.dp)
            )
            // The Box spans the full width and centres the button horizontally, whatever width the
            // button has.
            Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                // enabled follows the checkbox on every recomposition. Unticking the box disables
                // the button again, and the callback is passed through unchanged.
                CarefullyButtonPrimary(
                    text = "Chat with Virna",
                    enabled = tosCheckboxState.value,
                    onClick = onChatWithVirnaClick,
                )
            }
        }

        // Linked to the parent's top-start with an 8dp inset; the logo below uses this button's
        // bottom and end edges as its anchors.
        CarefullyIconButtonMonochrome(
            icon = Icons.Rounded.KeyboardArrowLeft,
            onClick = onBackClick,
            modifier = Modifier
                .padding(start = 8.dp, top = 8.dp)
                .constrainAs(backButtonRef) {
                    // Only start and top are linked, so the button keeps its own measured size.
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                }
        )
        // Color.Unspecified keeps the vector's own colours instead of tinting it. The 16dp padding
        // comes before clip, border, background and size, so the visible 70dp white-bordered tile
        // is offset 16dp from the constraint anchors.
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_virna_ai_logo),
            tint = Color.Unspecified,
            contentDescription = null,
            modifier = Modifier
                .padding(start = 16.dp, top = 16.dp)
                .clip(roundedCornerShape)
                .border(
                    width = 4.dp,
                    color = Color.White,
                    shape = roundedCornerShape,
                )
                .background(Color.White)
                .size(70.dp)
                .constrainAs(logoRef) {
                    // The tile's visible top ends up 32dp below the back button's bottom: the 16dp
                    // margin plus the 16dp top padding.
                    top.linkTo(
                        anchor = backButtonRef.bottom,
                        margin = 16.dp
                    )
                    // Its visible left edge sits 16dp past the back button's end edge, because of
                    // the padding.
                    start.linkTo(anchor = backButtonRef.end)
                }
        )

        // Small badge icon. The 16dp top padding is followed by a 27dp white circle with 4dp inner
        // padding, so the drawn icon is 19dp.
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_artificial_intelligence),
            tint = colorResource(id = R.color.tonal),
            contentDescription = "AI assistant",
            modifier = Modifier
                .padding(top = 16.dp)
                .size(27.dp)
                .clip(CircleShape)
                .background(Color.White)
                .padding(4.dp)
                .constrainAs(avatarRef) {
                    // The logo's composable top includes its 16dp padding, so this badge's 16dp
                    // top padding lines its circle up with the logo tile's visible top. Its start
                    // goes on the logo's end, which has no padding, so the badge touches the
                    // tile's right edge.
                    top.linkTo(logoRef.top)
                    start.linkTo(logoRef.end)
                }
        )
        // White title beside the logo. The 32dp start padding clears the 27dp badge by 5dp, and
        // the 20dp top padding places the text 4dp below the tile's visible top.
        CarefullyTextBold(
            text = "Virna",
            fontSize = 24.sp,
            textColor = Color.White,
            modifier = Modifier
                .padding(start = 32.dp, top = 20.dp)
                .constrainAs(titleRef) {
                    // Both links use the logo, so the title moves together with the logo and the
                    // badge.
                    start.linkTo(logoRef.end)
                    top.linkTo(logoRef.top)
                }
        )
        // Subtitle under the title. The end padding keeps the text 16dp from the screen edge.
        CarefullyTextRegular(
            text = "virtual parenting assistant",
            fontSize = 13.sp,
            textAlign = TextAlign.Start,
            textColor = colorResource(
                id = R.color.text_secondary,
            ),
            modifier = Modifier
                .padding(start = 32.dp, top = 60.dp, end = 16.dp)
                .constrainAs(subtitleRef) {
                    // Anchored to the sheet's top, not to the title. The sheet's white background
                    // starts 52dp down, so the 60dp top padding places the subtitle 8dp inside the
                    // white area.
                    start.linkTo(logoRef.end)
                    top.linkTo(contentRef.top)
                }
        )
    }
}
