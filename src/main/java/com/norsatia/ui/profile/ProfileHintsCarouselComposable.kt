/*
 * Shows the profile's onboarding hints as a horizontally swiped carousel of cards with a row of
 * page dots beneath it. The public entry point collects the delegate's item flow as state,
 * starting from an empty list. It hands that state and the delegate's four handlers to a private
 * overload. That overload picks one of four card layouts for each page from the item's concrete
 * class and resolves the item's TextValue texts into strings with the current Context. It also
 * wraps each handler so the delegate receives the item's CarefullyItemType. The card composables
 * take all text, the checkbox value and click handlers as parameters and only lay them out on a
 * light gray rounded background.
 */
package com.norsatia.ui.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.norsatia.R
import com.norsatia.compose.CState
import com.norsatia.compose.CarefullyButtonSecondary
import com.norsatia.compose.CarefullyButtonText
import com.norsatia.compose.CarefullyButtonTextSecondary
import com.norsatia.compose.CarefullyCheckboxText
import com.norsatia.compose.CarefullyTextRegular
import com.norsatia.compose.CarefullyTextTitleSmall
import com.norsatia.ui.base.TextValue
import com.norsatia.ui.profile.carousel.CalendarCarouselItem
import com.norsatia.ui.profile.carousel.CarouselActionInfo
import com.norsatia.ui.profile.carousel.CarouselHideButton
import com.norsatia.ui.profile.carousel.CarouselItemType
import com.norsatia.ui.profile.carousel.CarouselTextButton
import com.norsatia.ui.profile.carousel.CityHubCarouselItem
import com.norsatia.ui.profile.carousel.CompleteProfileCarouselItem
import com.norsatia.ui.profile.carousel.EmailAddCarouselItem
import com.norsatia.ui.profile.carousel.EmailMarketingCarouselItem
import com.norsatia.ui.profile.carousel.EmailNotificationCarouselItem
import com.norsatia.ui.profile.carousel.ExpandNetworkCarouselItem
import com.norsatia.ui.profile.carousel.KarmaInfoCarouselItem
import com.norsatia.ui.profile.carousel.ProfileCarouselItem
import com.norsatia.utils.compose.collectAsStateLifecycleAware

/**
 * Binds the carousel to the delegate. The items are passed down as the State object itself rather
 * than its value, so the read of the list happens inside the private overload.
 */
@Composable
fun ProfileHintsCarouselComposable(
    modifier: Modifier,
    viewModel: UserProfileOnboardingHintsDelegate,
) {
    // The empty initial list makes the private overload render nothing until the flow emits its
    // first list.
    val profileCarouselItems = viewModel.profileCarouselItemsFlow.collectAsStateLifecycleAware(
        emptyList()
    )
    // Method references turn the delegate's handlers into plain callbacks keyed by
    // CarouselItemType, so the rendering code below never touches the delegate itself.
    ProfileHintsCarouselComposable(
        modifier,
        profileCarouselItems,
        viewModel::onHideHintClick,
        viewModel::onPrimaryClick,
        viewModel::onSecondaryClick,
        viewModel::onCarouselCheckedChange
    )
}

/**
 * The modifier applies only to the pager, not to the dots row or the enclosing Column. Every card
 * callback reports the page item's type, and the checkbox callback also passes the new checked
 * value.
 */
@Composable
private fun ProfileHintsCarouselComposable(
    modifier: Modifier = Modifier,
    profileCarouselItems: State<List<ProfileCarouselItem>>,
    onHideClick: (CarouselItemType) -> Unit,
    onPrimaryClick: (CarouselItemType) -> Unit,
    onSecondaryClick: (CarouselItemType) -> Unit,
    onCheckedChange: (CarouselItemType, Boolean) -> Unit
) {
    // Needed because each item's title, subtitle and button texts are TextValue objects that are
    // resolved through getString(context) while the page composes.
    val context = LocalContext.current
    // Each page is sized to the full screen width rather than the pager's measured width. With
    // 16dp padding on each side, a 360dp-wide screen leaves 328dp for the card itself.
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp
    val uiValue = profileCarouselItems.value
    // The pager state is remembered across recompositions, and its page count is computed from the
    // size of the current list.
    val pagerState = rememberPagerState(pageCount = { uiValue.size })

    // On an empty list neither the pager nor the dots are composed, so the carousel takes no
    // height at all.
    if (uiValue.isNotEmpty()) {
        Column {
            // The pager has a fixed height of 176dp, and every card uses fillMaxHeight. This
            // bounded height is what lets the weighted spacers inside the cards push their buttons
            // to the bottom.
            HorizontalPager(
                modifier = modifier
                    .height(176.dp)
                    .fillMaxWidth(),
                state = pagerState,
            ) { page ->
                when (val profileCarouselItem = uiValue[page]) {
                    is ExpandNetworkCarouselItem -> ProfileHintCarouselItemCheckboxSecondaryHide(
                        modifier = Modifier
                            .width(screenWidth)
                            .fillMaxHeight()
                            .padding(horizontal = 16.dp),
                        title = profileCarouselItem.title.getString(context),
                        description = profileCarouselItem.subtitle.getString(context),
                        checkboxText = profileCarouselItem.action.title.getString(context),
                        isChecked = profileCarouselItem.isChecked,
                        secondaryButtonText = profileCarouselItem.promptAction.title.getString(context),
                        onSecondaryClick = { onSecondaryClick(profileCarouselItem.type) },
                        hideButtonText = profileCarouselItem.hideAction.title.getString(context),
                        onHideClick = { onHideClick(profileCarouselItem.type) },
                        onCheckedChange = { onCheckedChange(profileCarouselItem.type, it) }
                    )
                    is CityHubCarouselItem -> ProfileHintCarouselItemSecondaryButtonHide(
                        modifier = Modifier
                            .width(screenWidth)
                            .fillMaxHeight()
                            .padding(horizontal = 16.dp),
                        title = profileCarouselItem.title.getString(context),
                        description = profileCarouselItem.subtitle.getString(context),
                        primaryButtonText = profileCarouselItem.action.title.getString(context),
                        primaryButtonVector = profileCarouselItem.action.icon?.let { ImageVector.vectorResource(id = it) },
                        onPrimaryClick = { onPrimaryClick(profileCarouselItem.type) },
                        secondaryButtonText = profileCarouselItem.promptAction.title.getString(
                            context
                        ),
                        onSecondaryClick = { onSecondaryClick(profileCarouselItem.type) },
                        hideButtonText = profileCarouselItem.hideAction.title.getString(context),
                        onHideClick = { onHideClick(profileCarouselItem.type) }
                    )
                    is KarmaInfoCarouselItem -> ProfileHintCarouselItemSecondaryButton(
                        modifier = Modifier
                            .width(screenWidth)
                            .fillMaxHeight()
                            .padding(horizontal = 16.dp),
                        title = profileCarouselItem.title.getString(context),
                        description = profileCarouselItem.subtitle.getString(context),
                        secondaryButtonText = profileCarouselItem.promptAction.title.getString(context),
                        onSecondaryClick = { onSecondaryClick(profileCarouselItem.type) },
                        primaryButtonText = profileCarouselItem.action.title.getString(context),
                        onPrimaryClick = { onPrimaryClick(profileCarouselItem.type) },
                    )
                    is CalendarCarouselItem,
                    is CompleteProfileCarouselItem,
                    is EmailAddCarouselItem,
                    is EmailMarketingCarouselItem,
                    is EmailNotificationCarouselItem -> profileCarouselItem.action.let { action ->
                        if (action is CarouselActionInfo.Button) {
                            // Only a Button action produces a card here, so an item of these five
                            // types with any other action leaves its page blank while still
                            // counting as a page and a dot. hideAction may be null for these
                            // types, and the text then falls back to the Button_title_hide_tip
                            // string. A non-null icon resource id is loaded as a vector for the
                            // button.
                            ProfileHintCarouselItemButtonHide(
                                modifier = Modifier
                                    .width(screenWidth)
                                    .fillMaxHeight()
                                    .padding(horizontal = 16.dp),
                                title = profileCarouselItem.title.getString(context),
                                description = profileCarouselItem.subtitle.getString(context),
                                primaryButtonText = action.title.getString(context),
                                primaryButtonVector = action.icon?.let { ImageVector.vectorResource(id = it) },
                                hideButtonText = profileCarouselItem.hideAction?.title?.getString(
                                    context
                                ) ?: stringResource(R.string.Button_title_hide_tip),
                                onActionClick = { onPrimaryClick(profileCarouselItem.type) },
                                onHideClick = { onHideClick(profileCarouselItem.type) }
                            )
                        }
                    }
                }
            }

            // The dots row sits under the pager, centered horizontally, with 8dp above and below.
            Row(
                Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally)
                    .padding(vertical = 8.dp),
                horizontalArrangement = Arrangement.Center
            ) {
                // Draws one dot per item. Reading the State again in this composition yields the
                // same list as uiValue, so the dot count always equals the page count.
                repeat(profileCarouselItems.value.size) { iteration ->
                    val color =
                        if (pagerState.currentPage == iteration) {
                            // Only the dot whose index equals the pager's current page gets the
                            // primary color. For example, with four items on page 2, the third dot
                            // is primary and the other three are primary_light.
                            colorResource(id = R.color.primary)
                        } else {
                            colorResource(id = R.color.primary_light)
                        }
                    // Modifier order matters here. The padding comes first, so each dot occupies
                    // 14dp while showing 10dp, which leaves 4dp between neighbors. The clip comes
                    // before the background, so the color fills a circle rather than a square.
                    Box(
                        modifier = Modifier
                            .padding(2.dp)
                            .clip(CircleShape)
                            .background(color)
                            .size(10.dp)
                    )
                }
            }
        }
    }
}

/**
 * Card for KarmaInfoCarouselItem pages: title, description, then a text button and a secondary
 * button placed side by side from the start edge. This card has no hide button.
 */
@Composable
private fun ProfileHintCarouselItemSecondaryButton(
    modifier: Modifier,
    title: String,
    description: String,
    secondaryButtonText: String,
    onSecondaryClick: () -> Unit,
    primaryButtonText: String,
    onPrimaryClick: () -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                colorResource(R.color.light_gray),
                RoundedCornerShape(dimensionResource(R.dimen.corner_radius_medium))
            )
    ) {
        CarefullyTextTitleSmall(
            text = title,
            modifier = Modifier.padding(horizontal = 16.dp)
        )

        CarefullyTextRegular(
            text = description,
            modifier = Modifier.padding(horizontal = 16.dp),
            textAlign = TextAlign.Start,
            fontSize = 14.sp,
        )

        // The weighted spacer takes all leftover height, which keeps the button row at the bottom
        // of the 176dp card however short the description is.
        Spacer(modifier = Modifier.weight(1f))

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp, bottom = 8.dp)
        ) {
            CarefullyButtonText(
                text = secondaryButtonText,
                onClick = onSecondaryClick,
                modifier = Modifier.padding(start = 16.dp, end = 8.dp)
            )
            CarefullyButtonSecondary(
                text = primaryButtonText,
                onClick = onPrimaryClick,
                modifier = Modifier.padding(end = 16.dp)
            )
        }
    }
}

/**
 * Card for ExpandNetworkCarouselItem pages. A labeled checkbox shows the item's isChecked value,
 * and it is followed by a row with a text button at the start and a hide button at the end.
 */
@Composable
private fun ProfileHintCarouselItemCheckboxSecondaryHide(
    modifier: Modifier,
    title: String,
    description: String,
    checkboxText: String,
    isChecked: Boolean,
    secondaryButtonText: String,
    onSecondaryClick: () -> Unit,
    hideButtonText: String,
    onHideClick: () -> Unit,
    onCheckedChange: (Boolean) -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                colorResource(R.color.light_gray),
                RoundedCornerShape(dimensionResource(R.dimen.corner_radius_medium))
            )
    ) {
        CarefullyTextTitleSmall(
            text = title,
            modifier = Modifier.padding(horizontal = 16.dp)
        )

        CarefullyTextRegular(
            text = description,
            modifier = Modifier.padding(horizontal = 16.dp),
            textAlign = TextAlign.Start,
            fontSize = 14.sp,
        )

        // The white, small-radius background is applied after the padding, so the checkbox area is
        // inset 16dp from the card's sides and 8dp below the description, which sets it off from
        // the gray card.
        CarefullyCheckboxText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 8.dp)
                .background(
                    Color.White,
                    RoundedCornerShape(dimensionResource(R.dimen.corner_radius_small))
                ),
            text = checkboxText,
            checked = isChecked,
            enabled = true,
            onCheckedChange = onCheckedChange,
        )

        // There is no weighted spacer in this column, so this row sits directly under the
        // checkbox. The spacer inside the row pushes the hide button to the end edge.
        Row(modifier = Modifier.fillMaxWidth()) {
            CarefullyButtonText(
                text = secondaryButtonText,
                onClick = onSecondaryClick,
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 4.dp)
            )

            // Pushes the hide button to the row's end edge.
            Spacer(modifier = Modifier.weight(1f))

            CarefullyButtonTextSecondary(
                text = hideButtonText,
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 4.dp),
                onClick = onHideClick
            )
        }
    }
}

/**
 * Generic one-action card with a hide button at the bottom. In this file it renders the Calendar,
 * CompleteProfile, EmailAdd, EmailMarketing and EmailNotification items whose action is a Button.
 * The primary button shows an icon only when primaryButtonVector is non-null.
 */
@Composable
fun ProfileHintCarouselItemButtonHide(
    modifier: Modifier,
    title: String,
    description: String,
    primaryButtonText: String,
    primaryButtonVector: ImageVector?,
    hideButtonText: String,
    onActionClick: () -> Unit,
    onHideClick: () -> Unit,
) {
    Column(
        modifier
            .fillMaxWidth()
            .background(
                colorResource(R.color.light_gray),
                RoundedCornerShape(dimensionResource(R.dimen.corner_radius_medium))
            )
    ) {
        CarefullyTextTitleSmall(
            text = title,
            modifier = Modifier.padding(horizontal = 16.dp)
        )

        CarefullyTextRegular(
            text = description,
            modifier = Modifier.padding(horizontal = 16.dp),
            textAlign = TextAlign.Start,
            fontSize = 14.sp,
        )

        // Like the other bottom-aligned cards, this spacer pins the button row to the bottom of
        // the card's bounded height.
        Spacer(modifier = Modifier.weight(1f))

        Row {
            CarefullyButtonSecondary(
                text = primaryButtonText,
                onClick = onActionClick,
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
                icon = primaryButtonVector,
            )

            // Separates the two buttons so the action button sits at the start and the hide button
            // at the end.
            Spacer(modifier = Modifier.weight(1f))

            CarefullyButtonTextSecondary(
                text = hideButtonText,
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
                onClick = onHideClick,
            )
        }
    }
}

/**
 * Card for CityHubCarouselItem pages. It has no column spacer, so the content packs from the top:
 * text, then a row with the prompt and hide buttons, then the primary button. Any unused height of
 * the 176dp card stays below the primary button.
 */
@Composable
private fun ProfileHintCarouselItemSecondaryButtonHide(
    modifier: Modifier,
    title: String,
    description: String,
    primaryButtonText: String,
    primaryButtonVector: ImageVector?,
    onPrimaryClick: () -> Unit,
    secondaryButtonText: String,
    onSecondaryClick: () -> Unit,
    hideButtonText: String,
    onHideClick: () -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                colorResource(R.color.light_gray),
                RoundedCornerShape(dimensionResource(R.dimen.corner_radius_medium))
            )
    ) {
        CarefullyTextTitleSmall(
            text = title,
            modifier = Modifier.padding(horizontal = 16.dp)
        )

        CarefullyTextRegular(
            text = description,
            modifier = Modifier.padding(horizontal = 16.dp),
            textAlign = TextAlign.Start,
            fontSize = 14.sp,
        )

        Row {
            CarefullyButtonText(
                text = secondaryButtonText,
                onClick = onSecondaryClick,
                modifier = Modifier
                    .padding(horizontal = 16.dp),
            )

            // Pushes the hide button to the row's end, opposite the prompt button.
            Spacer(modifier = Modifier.weight(1f))

            CarefullyButtonTextSecondary(
                text = hideButtonText,
                modifier = Modifier
                    .padding(horizontal = 16.dp),
                onClick = onHideClick,
            )
        }

        // The align modifier centers the primary button horizontally within the Column. Its bottom
        // padding of 8dp is the only spacing below it.
        CarefullyButtonSecondary(
            text = primaryButtonText,
            onClick = onPrimaryClick,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(start = 16.dp, end = 16.dp, bottom = 8.dp),
            icon = primaryButtonVector
        )
    }
}

/**
 * Preview that passes a fixed list, wrapped by CState, straight into the private overload. The
 * four items exercise the checkbox, city hub, two-button and button-with-hide layouts, and all
 * callbacks do nothing.
 */
@Preview(showBackground = true)
@Composable
private fun _ProfileHintsCarouselComposable() {
    // The Calendar item reaches ProfileHintCarouselItemButtonHide because its action is a Button.
    // The Karma item's null icon shows that layout without an icon. The texts mix string resource
    // ids with literal strings.
    ProfileHintsCarouselComposable(
        modifier = Modifier,
        profileCarouselItems = CState(
            listOf(
                ExpandNetworkCarouselItem(
                    isChecked = false,
                    subtitle = TextValue(R.string.Community_finder_parents_nearby_over_100),
                    action = CarouselActionInfo.CheckBox(TextValue("I want to connect with parents nearby")),
                    promptAction = CarouselTextButton(TextValue("Learn more")),
                    hideAction = CarouselHideButton(TextValue("Hide tip"))
                ),
                CityHubCarouselItem(
                    hubName = "Local Hub title",
                    membersCount = 10,
                    action = CarouselActionInfo.Button(
                        title = TextValue("Join your City Hub"),
                        icon = R.drawable.ic_waving_hand,
                    ),
                    promptAction = CarouselTextButton(TextValue("Learn more")),
                    hideAction = CarouselHideButton(TextValue("Hide tip"))
                ),
                KarmaInfoCarouselItem(
                    action = CarouselActionInfo.Button(TextValue("Add email"), null),
                    promptAction = CarouselTextButton(TextValue("Learn more"))
                ),
                CalendarCarouselItem(
                    action = CarouselActionInfo.Button(
                        TextValue(
                            R.string.Button_connect_calendar
                        ),
                        R.drawable.ic_calendar
                    ),
                    hideAction = CarouselHideButton(TextValue(R.string.Button_title_hide_tip))
                )
            )
        ),
        onHideClick = {},
        onPrimaryClick = {},
        onSecondaryClick = {},
        onCheckedChange = { _, _ -> },
    )
}
