/*
 * Builds map popups for care and playdate search results and returns each as a PopupWindow paired
 * with viewHelper.toPixel(85). Care results pick a layout by availability: the available one has
 * request and chat buttons, the unavailable one has chat only. Hub members reuse the available
 * layout with an add-friend label. Playdate results first read a snapshot from the view model's
 * flow and block until they get it. For available users, a coroutine then keeps the kids list and
 * invite button in step with later emissions until the popup is dismissed. The avatar and chat
 * buttons that get click handlers log an analytics event and open the profile or chat through
 * NavigationHelper.
 */
package com.norsatia.ui.findcare

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import com.norsatia.R
import com.norsatia.analytics.AnalyticsEvent
import com.norsatia.analytics.AppAnalytics
import com.norsatia.data.model.Availability
import com.norsatia.databinding.PopupAvailablePlaydateSearchResultBinding
import com.norsatia.databinding.PopupUnavailablePlaydateSearchResultBinding
import com.norsatia.helpers.NavigationHelper
import com.norsatia.models.SearchPlaydateKidResult
import com.norsatia.models.SearchPlaydateResult
import com.norsatia.models.toUser
import com.norsatia.ui.findcare.vm.SearchPlaydateResultsViewModel
import com.norsatia.ui.playdates.playdate.adapter.PlaydateChildrenListRVAdapter
import com.norsatia.usecase.SearchResultForPrivateCare
import com.norsatia.utils.setSingleClickListener
import com.norsatia.utils.ui.ViewHelper
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first

class CareOrPlaydatePopupFactory(
    private val analytics: AppAnalytics,
    private val context: Context
) {
    /**
     * Used only to turn 85 into pixels for the second element of each returned pair.
     */
    private val viewHelper = ViewHelper(context)

    /*

        Search Care Request
     */

    fun forCareResult(
        model: SearchResultForPrivateCare.Users.Friend,
        isUserRequested: Boolean,
        onPrimaryButtonClick: (String) -> Unit
    ) = forCareResult(
        userId = model.id,
        userName = model.name,
        userPicture = model.pictureUrl,
        isAvailable = model.isAvailable,
        isRequested = isUserRequested,
        latitude = model.coordinates.latitude,
        longitude = model.coordinates.longitude,
        availability = model.availability,
        onPrimaryButtonClick = onPrimaryButtonClick
    )

    /**
     * Both branches assign view, so the avatar listener below can be attached once after the if,
     * whichever layout was inflated.
     */
    private fun forCareResult(
        userId: String,
        userName: String,
        userPicture: String,
        isAvailable: Boolean,
        isRequested: Boolean,
        latitude: Double,
        longitude: Double,
        availability: List<Availability>,
        onPrimaryButtonClick: (String) -> Unit
    ): Pair<PopupWindow, Int> {
        // Declared without a value; Kotlin's definite-assignment check needs each branch to assign
        // it before the read at the avatar listener.
        val view: View
        val window = if (isAvailable) {
            view = LayoutInflater.from(context)
                .inflate(R.layout.popup_available_search_result, null)

            view.findViewById<MaterialButton>(R.id.care_request_btn).apply {
                // A user already requested gets a disabled button, and the click handler disables
                // it too, so this popup sends at most one request per user.
                isEnabled = !isRequested
                setSingleClickListener {
                    onPrimaryButtonClick(userId)

                    view.findViewById<TextView>(R.id.care_request_TV).setText(R.string.Button_title_requested)
                    isEnabled = false
                }
            }

            view.findViewById<View>(R.id.care_chat_btn).setOnClickListener {
                analytics.logEvent(AnalyticsEvent.SearchCareOpened(toMessages = true, fromMap = true))
                NavigationHelper.toChat(context, userId, true)
            }

            // The first label id is the request text and the second the requested text;
            // forCareRequest passes the add-friend text in the first slot instead.
            AvailableSearchResultPopup(
                userName,
                userPicture,
                latitude,
                longitude,
                isRequested,
                R.string.Button_title_request,
                R.string.Button_title_requested
            ).get(view)
        } else {
            view =
                LayoutInflater.from(context).inflate(R.layout.popup_unavailable_search_result, null)

            view.findViewById<View>(R.id.chat_btn).setOnClickListener {
                analytics.logEvent(AnalyticsEvent.SearchCareOpened(toMessages = true, fromMap = true))
                NavigationHelper.toChat(context, userId, true)
            }

            // The unavailable popup gets the availability list and no coordinates.
            UnavailableSearchResultPopup(userName, userPicture, availability).get(view)
        }
        view.findViewById<View>(R.id.iv_userAvatar).setOnClickListener {
            analytics.logEvent(AnalyticsEvent.SearchCareOpened(toMessages = false, fromMap = true))
            NavigationHelper.toUserProfile(context, userId)
        }
        return window to viewHelper.toPixel(85)
    }

    /**
     * Hub members use the same layout as available friends, but isFriendRequestSent decides the
     * button state and the label reads as add friend.
     */
    fun forCareRequest(
        model: SearchResultForPrivateCare.Users.HubMember,
        onPrimaryButtonClick: (String) -> Unit
    ): Pair<PopupWindow, Int> = LayoutInflater.from(context)
        .inflate(R.layout.popup_available_search_result, null)
        .also { view ->
            view.findViewById<MaterialButton>(R.id.care_request_btn).apply {
                // Same one-shot rule as for friends: disabled if a friend request is already sent
                // and disabled again after a click.
                isEnabled = !model.isFriendRequestSent
                setSingleClickListener {
                    onPrimaryButtonClick(model.id)

                    view.findViewById<TextView>(R.id.care_request_TV)
                        .setText(R.string.Button_title_requested)
                    isEnabled = false
                }
            }

            view.findViewById<View>(R.id.care_chat_btn).setOnClickListener {
                analytics.logEvent(
                    AnalyticsEvent.SearchCareOpened(
                        toMessages = true,
                        fromMap = true
                    )
                )
                NavigationHelper.toChat(context, model.id, true)
            }
        }
        .let { view ->
            val window = AvailableSearchResultPopup(
                model.name,
                model.pictureUrl,
                model.coordinates.latitude,
                model.coordinates.longitude,
                model.isFriendRequestSent,
                R.string.Button_title_add_friend,
                R.string.Button_title_requested
            ).get(view)

            view.findViewById<View>(R.id.iv_userAvatar).setOnClickListener {
                analytics.logEvent(
                    AnalyticsEvent.SearchCareOpened(
                        toMessages = false,
                        fromMap = true
                    )
                )
                NavigationHelper.toUserProfile(context, model.id)
            }

            window to viewHelper.toPixel(85)
        }


    /*

        Search Playdate Request
     */

    fun forPlaydateResult(
        userId: String,
        viewModel: SearchPlaydateResultsViewModel,
        onChildClick: (String) -> Unit,
        onButtonInviteClick: () -> Unit
    ): Pair<PopupWindow, Int> {

        // Holds the coroutines started for this popup so dismissal can cancel them; in the
        // unavailable branch nothing is added.
        val jobs = mutableListOf<Job>()
        // first() waits for the flow's first value and runBlocking holds the calling thread
        // meanwhile; the !! throws if no result has this parentUserId.
        val result = runBlocking {
            viewModel.playdatesFlow
                .first()
                .find { it.parentUserId == userId }!!
        }
        val user = result.toUser()

        return (if (user.isAvailable) {

            val binding =
                PopupAvailablePlaydateSearchResultBinding.inflate(LayoutInflater.from(context))

            binding.care.apply {
                careRequestTV.text = context.getText(R.string.Button_title_invite)
            }

            // Seeded from the snapshot so the list has content before the collector's first
            // emission.
            val adapter = PlaydateChildrenListRVAdapter(onChildClick)
            adapter.update(result.kids)
            binding.recyclerViewPlaydateKids.adapter = adapter

            // viewModelScope outlives the popup, so the job is kept for the dismiss listener to
            // cancel.
            jobs += viewModel.viewModelScope.launch {

                viewModel.playdatesFlow.collect { playdates ->
                    val kids = (playdates.find { userId == it.parentUserId } as SearchPlaydateResult.Available).kids
                    adapter.update(kids)
                    // Invite is enabled only while at least one kid is Chosen, e.g. kids [Chosen,
                    // other] enables it and kids with no Chosen entry disable it.
                    binding.care.careRequestBtn.isEnabled = kids.any { it is SearchPlaydateKidResult.Chosen }
                }
            }

            // A user already invited starts with the button disabled, before the popup is built.
            if (user.isRequested) {
                binding.care.careRequestBtn.isEnabled = false
            }

            val window = AvailablePlaydateSearchResultPopup(binding, user)
            // The popup enables invite for any user not yet requested, over the collector's first
            // emission above, so a result with no Chosen child disables it again.
            if (result.kids.none { it is SearchPlaydateKidResult.Chosen }) {
                binding.care.careRequestBtn.isEnabled = false
            }

            binding.care.apply {
                // Set after the popup is built, so these settings come after whatever the popup
                // applies to the same button.
                careRequestBtn.setIconResource(R.drawable.ic_home)
                careRequestBtn.setOnClickListener {
                    onButtonInviteClick()
                }

                careChatBtn.setOnClickListener {
                    analytics.logEvent(AnalyticsEvent.SearchCareOpened(true, true))
                    NavigationHelper.toChat(context, user._id, true)
                }
            }

            window
        } else {
            val binding =
                PopupUnavailablePlaydateSearchResultBinding.inflate(LayoutInflater.from(context))


            // The trailing lambda is the chat action: it logs the event and opens chat with this
            // user.
            UnavailablePlaydateSearchResultPopup(
                binding,
                result as SearchPlaydateResult.Unavailable,
            ) {
                analytics.logEvent(AnalyticsEvent.SearchCareOpened(true, true))
                NavigationHelper.toChat(context, user._id, true)
            }
        }).also {
            // Cancels the flow collector when the popup closes; for unavailable results the list
            // is empty and nothing happens.
            it.setOnDismissListener {
                jobs.forEach(Job::cancel)
            }
        } to viewHelper.toPixel(85)
    }
}
