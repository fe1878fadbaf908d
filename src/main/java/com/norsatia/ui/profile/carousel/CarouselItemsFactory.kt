/*
 * Builds each profile carousel item with fixed string and drawable resources, so callers only pass
 * the live data that some items need. Hilt injects the application context, which only the
 * expand-network item uses, to format its nearby-parents subtitle. Every item except the
 * karma-info one gets the same hide-tip button. The expand-network, karma-info and city-hub items
 * also get a learn-more prompt button.
 */
package com.norsatia.ui.profile.carousel

import android.content.Context
import com.norsatia.R
import com.norsatia.ui.base.TextValue
import com.norsatia.ui.commfinder.getParentsNearbyText
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class CarouselItemsFactory @Inject constructor(
    @ApplicationContext
    private val context: Context
) {
    /**
     * The subtitle is formatted from parentsNearby once, when the item is created, and stored as a
     * plain string, so a later change in the count needs a new item. isChecked sets the starting
     * state of the check box action.
     */
    fun createExpandNetworkCarouselItem(parentsNearby: Int, isChecked: Boolean) = ExpandNetworkCarouselItem(
        isChecked = isChecked,
        subtitle = TextValue(getParentsNearbyText(context, parentsNearby).toString()),
        action = CarouselActionInfo.CheckBox(TextValue(R.string.Profile_community_finder_checkbox)),
        promptAction = CarouselTextButton(TextValue(R.string.Button_title_learn_more)),
        hideAction = CarouselHideButton(TextValue(R.string.Button_title_hide_tip))
    )

    fun createCalendarCarouselItem() = CalendarCarouselItem(
        action = CarouselActionInfo.Button(
            TextValue(R.string.Button_connect_calendar),
            R.drawable.ic_calendar
        ),
        hideAction = CarouselHideButton(TextValue(R.string.Button_title_hide_tip))
    )

    fun createCompleteProfileCarouselItem() = CompleteProfileCarouselItem(
        action = CarouselActionInfo.Button(
            TextValue(R.string.Profile_tutorial_slide_kids_button),
            R.drawable.ic_plus
        ),
        hideAction = CarouselHideButton(TextValue(R.string.Button_title_hide_tip))
    )

    /**
     * The email add, marketing and notification items share the plus or email icon pattern but
     * differ in button text. The marketing item uses the newer button string, and the notification
     * item uses the older one.
     */
    fun createEmailAddCarouselItem() = EmailAddCarouselItem(
        action = CarouselActionInfo.Button(
            TextValue(R.string.Profile_tutorial_slide_email_button),
            R.drawable.ic_plus
        ),
        hideAction = CarouselHideButton(TextValue(R.string.Button_title_hide_tip))
    )

    fun createEmailMarketingCarouselItem() = EmailMarketingCarouselItem(
        action = CarouselActionInfo.Button(
            TextValue(R.string.Profile_tutorial_slide_marketing_button_new),
            R.drawable.ic_email
        ),
        hideAction = CarouselHideButton(TextValue(R.string.Button_title_hide_tip))
    )

    fun createEmailNotificationsCarouselItem() = EmailNotificationCarouselItem(
        action = CarouselActionInfo.Button(
            TextValue(R.string.Profile_tutorial_slide_marketing_button),
            R.drawable.ic_email
        ),
        hideAction = CarouselHideButton(TextValue(R.string.Button_title_hide_tip))
    )

    /**
     * This is the only item with no icon on its button and no hide button, so a user can only
     * acknowledge it or open the prompt.
     */
    fun createKarmaInfoCarouselItem() = KarmaInfoCarouselItem(
        action = CarouselActionInfo.Button(
            title = TextValue(R.string.Button_title_got_it),
            icon = null
        ),
        promptAction = CarouselTextButton(
            title = TextValue(R.string.Button_title_learn_more),
        )
    )

    /**
     * The hub name and member count are passed through raw, not formatted here as they are for the
     * expand-network subtitle.
     */
    fun createCityHubCarouselItem(hubName: String, membersCount: Int) = CityHubCarouselItem(
        hubName = hubName,
        membersCount = membersCount,
        action = CarouselActionInfo.Button(
            title = TextValue(R.string.Profile_tutorial_slide_city_hub_button),
            icon = R.drawable.ic_waving_hand
        ),
        promptAction = CarouselTextButton(TextValue(R.string.Button_title_learn_more)),
        hideAction = CarouselHideButton(TextValue(R.string.Button_title_hide_tip))
    )
}
