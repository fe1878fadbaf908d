/*
 * Base view model for the care and playdate search screens that sends UI events to the view
 * through hot flows. Markers, popup windows and the suggested-hub dialog use shared flows without
 * replay, while playdate button visibility is a state flow. Subclasses emit through the protected
 * and internal helpers and override the empty hooks. They must implement onMarkerClick.
 */
package com.norsatia.ui.findcare.vm

import android.os.Bundle
import android.widget.PopupWindow
import com.norsatia.ui.base.AbsActivity
import com.norsatia.viewmodels.AbsViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow

abstract class SearchCareOrPlaydateViewModel : AbsViewModel() {

    /**
     * No replay or buffer: emit suspends until each current collector takes the list, and with no
     * collector the list is dropped.
     */
    private val _markersFlow = MutableSharedFlow<List<SearchResultMarkerOnMap>>()
    val markersFlow: Flow<List<SearchResultMarkerOnMap>>
        get() = _markersFlow

    /**
     * Starts false, and the shown code only ever sets it to true.
     */
    private val _playdateOnlyButtonVisibility = MutableStateFlow(false)
    val playdateOnlyButtonVisibility: Flow<Boolean>
        get() = _playdateOnlyButtonVisibility

    internal suspend fun updateMarkers(users: List<SearchResultMarkerOnMap>) {
        _markersFlow.emit(users)
    }

    protected fun makePlaydateButtonsVisible() {
        _playdateOnlyButtonVisibility.value = true
    }

    /**
     * By default this emits nothing and completes at once.
     */
    open val playdateOnlyButtonState: Flow<Pair<String, Boolean>> = flow {  }

    private val _popupWindowFlow = MutableSharedFlow<Pair<PopupWindow, Int>>()
    val popupWindowFlow: Flow<Pair<PopupWindow, Int>>
        get() = _popupWindowFlow

    protected suspend fun showPopupWindows(popupWindow: Pair<PopupWindow, Int>) {
        _popupWindowFlow.emit(popupWindow)
    }

    open fun init(arguments: Bundle) {
    }

    open fun onButtonInviteClick() {
    }

    abstract fun onMarkerClick(markerId: String, _context: AbsActivity)

    open fun onHubJoined() {
    }

    open fun onFilterHubMembersChange(includeHubMembers: Boolean) {
    }

    open fun onFilterUnavailableFriendsChange(includeUnavailableFriends: Boolean) {
    }

    private val _showSuggestedUnjoinedHubDialogFlow = MutableSharedFlow<SuggestedUnjoinedHubArguments>()
    val showSuggestedUnjoinedHubDialogFlow
        get() = _showSuggestedUnjoinedHubDialogFlow

    /**
     * Wraps the four values in one event, with the same no-replay rule as the marker flow.
     */
    protected suspend fun showSuggestedUnjoinedHubDialog(
        hubId: String,
        hubTitle: String,
        hubPictureUrl: String,
        hubMembersAmount: Int,

        ) {
        _showSuggestedUnjoinedHubDialogFlow.emit(
            SuggestedUnjoinedHubArguments(
                hubId = hubId,
                hubTitle = hubTitle,
                hubPictureUrl = hubPictureUrl,
                hubMembersAmount = hubMembersAmount
            )
        )
    }


}
