/*
 * Keeps playdate search results as a shared flow of parents with their kids, lets the user toggle
 * which kids are chosen, and invites the chosen kids to a playdate. If no playdate was passed in,
 * it creates one first. init reads the search window, time zone, kids and an optional playdate id
 * from the Bundle, then starts one of two loaders under whileLoading. Selection handlers read the
 * latest list, change a parent's kids list in place and emit a new list, so that derived flows
 * such as the invite button state are recomputed. Invitation always calls tryCreatePlaydate before
 * inviteChildren, because addChildren needs the playdate id.
 */
package com.norsatia.ui.findcare.vm

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.norsatia.R
import com.norsatia.analytics.AppAnalytics
import com.norsatia.api.impls.PlaydatesNewApi
import com.norsatia.core.ResultWrap
import com.norsatia.models.CreatePlaydateRequest
import com.norsatia.models.PlaydateSearchResultApi
import com.norsatia.models.SearchPlaydateKidResult
import com.norsatia.models.SearchPlaydateResult
import com.norsatia.ui.base.AbsActivity
import com.norsatia.ui.findcare.CareOrPlaydatePopupFactory
import com.norsatia.ui.playdates.playdate.vm.PlaydateConfirmationPopupViewModel
import com.norsatia.utils.DateUtil
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class SearchPlaydateResultsViewModel @Inject constructor(
    @ApplicationContext internal val context: Context,
    internal val playdatesApi: PlaydatesNewApi,
    private val analytics: AppAnalytics,
) : SearchCareOrPlaydateViewModel(), PlaydateConfirmationPopupViewModel {

    /**
     * A null value means no playdate exists yet. It is set from the arguments or by the first
     * tryCreatePlaydate, and then reused so that later invites go to the same playdate.
     */
    internal var playdateId: String? = null
    /**
     * createPlaydate multiplies these by 1000 to get milliseconds, so they hold seconds.
     * Bundle.getLong returns 0 for a missing key, so after init they are never null.
     */
    internal var timeFrom: Long? = null
    internal var timeTo: Long? = null
    private var timeZoneId: String? = null
    /**
     * These ids are sent as the kids of a newly created playdate; null is sent as an empty list.
     */
    internal var selectedKids: List<String>? = null

    internal val stringInvite by lazy { context.getString(R.string.Button_title_invite) }
    internal val stringKid by lazy { context.getString(R.string.kid) }
    internal val stringKids by lazy { context.getString(R.string.kids) }
    private val stringUnavailable by lazy { context.getString(R.string.Availability_unavailable) }

    /**
     * Kotlin runs initializers in textual order, so this block runs before the flows declared
     * below are initialized.
     */
    init {
        makePlaydateButtonsVisible()
    }

    /**
     * replay = 1 lets first() in the handlers return the latest list at once. Before the first
     * loader emission, first() suspends.
     */
    internal val _playdatesFlow = MutableSharedFlow<List<SearchPlaydateResult>>(replay = 1)
    /**
     * Collectors get a fresh list, but it holds the same result objects whose kids lists the
     * handlers mutate.
     */
    val playdatesFlow: Flow<List<SearchPlaydateResult>> = _playdatesFlow.map { playdates -> playdates.toList() }

    /**
     * There is no replay, so a confirmation count reaches only collectors that are active when it
     * is emitted.
     */
    internal val _inviteConfirmationFlow = MutableSharedFlow<Int>()
    val inviteConfirmation: Flow<Int> = _inviteConfirmationFlow

    /**
     * Emits Unit on every invite confirmation, alongside inviteConfirmation.
     */
    val notificationDialogFlow: Flow<Unit> = _inviteConfirmationFlow.map { }

    private val _navigationToPlaydateInfo = MutableSharedFlow<String>()
    val navigationToPlaydateInfo: Flow<String> = _navigationToPlaydateInfo

    /**
     * Counts Chosen kids across all parents. For example, two parents with one chosen kid each
     * give 2, which yields the enabled label "Invite (2 kids)" built from the string resources; 0
     * gives the plain label disabled.
     */
    override val playdateOnlyButtonState: Flow<Pair<String, Boolean>> = playdatesFlow
        .map { playdates -> playdates.flatMap { it.kids } }
        .map { kids -> kids.filterIsInstance<SearchPlaydateKidResult.Chosen>() }
        .map { chosenKids -> chosenKids.map { it.childId } }
        .map { chosenIds -> chosenIds.size }
        .map { chosenCount ->
            when (chosenCount) {
                // No selection.
                0 -> Pair(stringInvite, false)

                // If some selection is done, display number.
                1 -> Pair("$stringInvite ($chosenCount $stringKid)", true)
                else -> Pair("$stringInvite ($chosenCount $stringKids)", true)
            }
        }

    /**
     * Without a playdate id the results and markers are loaded from a search; with one, the
     * initial-playdates loader runs instead.
     */
    override fun init(arguments: Bundle) {
        timeFrom = arguments.getLong("timeFrom")
        timeTo = arguments.getLong("timeTo")
        timeZoneId = arguments.getString("timeZoneId")
        selectedKids = arguments.getStringArrayList("children")
        playdateId = arguments.getString("playdateId")

        if (playdateId == null) {
            viewModelScope.launch {
                whileLoading {
                    LoadPlaydatesAndMarkers(this@SearchPlaydateResultsViewModel).execute()
                }
            }
        } else {
            viewModelScope.launch {
                whileLoading {
                    LoadInitialPlaydates(this@SearchPlaydateResultsViewModel).execute()
                }
            }
        }
    }

    /**
     * Order matters: create the playdate, collect the chosen ids, invite, then update the state.
     * If the invite does not succeed, nothing is emitted and the kids stay chosen.
     */
    override fun onButtonInviteClick() {
        viewModelScope.launch {
            whileLoading {
                // Inviting a kid is requiring playdate id.
                tryCreatePlaydate()
                val chosenKids = playdatesFlow
                    .first()
                    .flatMap { it.kids }
                    .filterIsInstance<SearchPlaydateKidResult.Chosen>()
                    .map { it.childId }

                // If creation returned no id, playdateId stays null and inviteChildren sends an
                // empty id.
                if (inviteChildren(chosenKids) is ResultWrap.Success) {
                    // Invited kids are no longer Chosen, so the button count drops back to 0.
                    _playdatesFlow.emit(playdatesFlow.first().mapAsAlreadyInvited(chosenKids))
                    _inviteConfirmationFlow.emit(chosenKids.size)
                }
            }
        }
    }

    override fun onMarkerClick(markerId: String, activity: AbsActivity) {
        // The popup gets this view model plus callbacks that route child taps and the invite
        // button back to onChildClick and onButtonInviteClick.
        val factory = CareOrPlaydatePopupFactory(analytics, activity)
        val popupData = factory.forPlaydateResult(
            markerId, this,
            { childId -> onChildClick(childId) },
            { onButtonInviteClick() }
        )

        viewModelScope.launch {
            showPopupWindows(popupData)
        }
    }

    /**
     * Checking turns every Available kid of the parent into Chosen, and unchecking turns Chosen
     * back into Available; Unavailable and Invited kids are unchanged. The parent must exist and
     * be an Available result, or the cast throws.
     */
    fun onParentClick(parentUserId: String, isChecked: Boolean) {
        viewModelScope.launch {
            val playdates = playdatesFlow.first()
            val selected = playdates.find { it.parentUserId == parentUserId } as SearchPlaydateResult.Available

            val newKids = selected.kids.map {
                when (it) {
                    is SearchPlaydateKidResult.Available -> when (isChecked) {
                        true -> SearchPlaydateKidResult.Chosen(it.childId, it.name, it.childAvatarUrl)
                        false -> it
                    }
                    is SearchPlaydateKidResult.Chosen -> when (isChecked) {
                        true -> it
                        false -> SearchPlaydateKidResult.Available(it.childId, it.name, it.childAvatarUrl)
                    }
                    is SearchPlaydateKidResult.Unavailable -> it
                    is SearchPlaydateKidResult.Invited -> it
                }
            }
            // Mutates the kids list owned by the result object that is already in the current
            // list.
            selected.kids.clear()
            selected.kids.addAll(newKids)

            // Putting the parent back at its own index keeps the order. Emitting makes the mapped
            // flows recompute.
            val list = playdatesFlow.first().toMutableList()
            val index = list.indexOfFirst { it.parentUserId == parentUserId }
            list.removeAt(index)
            list.add(index, selected)
            _playdatesFlow.emit(list)
        }
    }

    /**
     * Toggles one kid between Available and Chosen. Only Available parents are searched, and the
     * !! throws if no such kid exists.
     */
    fun onChildClick(childId: String) {
        viewModelScope.launch {
            val playdates = playdatesFlow.first()
            val parentWithChild = playdates
                .filterIsInstance<SearchPlaydateResult.Available>()
                .find { parentUser -> parentUser.kids.map { it.childId }.contains(childId) }!!

            val childToChange = parentWithChild.kids.find { it.childId == childId }!!

            val newChild = when (childToChange) {
                is SearchPlaydateKidResult.Available ->
                    SearchPlaydateKidResult.Chosen(childToChange.childId, childToChange.name, childToChange.childAvatarUrl)
                is SearchPlaydateKidResult.Chosen ->
                    SearchPlaydateKidResult.Available(childToChange.childId, childToChange.name, childToChange.childAvatarUrl)
                is SearchPlaydateKidResult.Unavailable -> childToChange
                is SearchPlaydateKidResult.Invited -> childToChange
            }
            // Replacing the kid at the same index keeps the kid order shown in the popup.
            val index = parentWithChild.kids.indexOfFirst { it.childId == childId }
            parentWithChild.kids.removeAt(index)
            parentWithChild.kids.add(index, newChild)

            val list = playdatesFlow.first().toMutableList()
            val parentIndex = list.indexOfFirst { it.parentUserId == parentWithChild.parentUserId }
            list.removeAt(parentIndex)
            list.add(parentIndex, parentWithChild)
            _playdatesFlow.emit(list)
        }
    }

    /**
     * Creates a playdate only when none exists. If creation returns null, the next call tries
     * again.
     */
    internal suspend fun tryCreatePlaydate() {
        if (playdateId == null) {
            playdateId = createPlaydate()
        }
    }

    internal suspend fun search(): List<SearchPlaydateResult> {
        // A missing bound defaults to 0.
        val from = timeFrom ?: 0L
        val to = timeTo ?: 0L
        val response = playdatesApi.searchPlaydate(from, to)

        // Loading and Success use their data directly; any other result goes through get().
        return when (response) {
            is ResultWrap.Loading -> response.data
            is ResultWrap.Success -> response.data
            else -> response.get()
        }?.mapPlaydateResults() ?: emptyList()
    }

    /**
     * Example: for a parent with haveAvailableKid true and children "Ana Lee" (unavailable) and
     * "Ben Lee" (available), sorting by !isAvailable puts Ben first, shown as "Ben", and Ana is
     * shown as "Ana" plus a newline and the unavailable text. If haveAvailableKid is false, every
     * kid becomes Unavailable whatever its own flag says.
     */
    private fun List<PlaydateSearchResultApi>.mapPlaydateResults(): MutableList<SearchPlaydateResult> {
        return map { result ->
            if (result.haveAvailableKid) {
                SearchPlaydateResult.Available(
                    result.id,
                    result.name,
                    result.picture,
                    result.address,
                    // Available kids go first.
                    result.children.sortedBy { !it.isAvailable }.map { kid ->
                        if (kid.isAvailable) {
                            SearchPlaydateKidResult.Available(
                                kid.id,
                                kid.name.split(" ").first(),
                                kid.picture
                            )
                        } else {
                            SearchPlaydateKidResult.Unavailable(
                                kid.id,
                                kid.name.split(" ").first() + "\n" + stringUnavailable,
                                kid.picture
                            )
                        }
                    }.toMutableList()
                )
            } else {
                SearchPlaydateResult.Unavailable(
                    result.id,
                    result.name,
                    result.picture,
                    result.address,
                    result.children.map {
                        SearchPlaydateKidResult.Unavailable(
                            it.id,
                            it.name.split(" ").first() + "\n" + stringUnavailable,
                            it.picture
                        )
                    }.toMutableList()
                )
            }
        }.toMutableList()
    }

    /**
     * Example: timeFrom 60 becomes Date(60000). A null bound becomes the epoch. Both bounds are
     * formatted with milliseconds and a zone offset.
     */
    private suspend fun createPlaydate(): String? {
        // We need milliseconds.
        val dateStart = Date(timeFrom?.let { it * 1000 } ?: 0L)
        val dateEnd = Date(timeTo?.let { it * 1000 } ?: 0L)
        val strStart = DateUtil.getFormatter("yyyy-MM-dd'T'HH:mm:ss.SSSZ").format(dateStart.time)
        val strEnd = DateUtil.getFormatter("yyyy-MM-dd'T'HH:mm:ss.SSSZ").format(dateEnd.time)
        val request = CreatePlaydateRequest(strStart, strEnd, null, selectedKids ?: emptyList())

        // Returns the "playdateId" entry of the response map, or null when the call yields no map
        // or the key is absent.
        return playdatesApi.createPlaydate(request).get()?.let {
            it["playdateId"]
        }
    }

    /**
     * Unlike onButtonInviteClick, this runs without whileLoading and does not mark kids as invited
     * or emit a confirmation. It only navigates after a successful invite, and does nothing if no
     * playdate id could be obtained.
     */
    override fun onViewPlaydateClick() {
        viewModelScope.launch {
            tryCreatePlaydate()
            playdateId?.let { playdateId ->
                val listOfKids = playdatesFlow
                    .first()
                    .asSequence()
                    .map { it.kids }
                    .flatten()
                    .filterIsInstance<SearchPlaydateKidResult.Chosen>()
                    .map { it.childId }
                    .toList()

                when (inviteChildren(listOfKids)) {
                    is ResultWrap.Success -> _navigationToPlaydateInfo.emit(playdateId)
                    else -> { }
                }
            }
        }
    }

    /**
     * Sends the child ids under the "children" key; a null playdateId is sent as an empty string.
     */
    internal suspend fun inviteChildren(children: List<String>): ResultWrap<Unit> {
        return playdatesApi.addChildren(
            playdateId ?: "",
            hashMapOf("children" to children)
        )
    }

    /**
     * Produces one user marker per result, in list order.
     */
    internal fun List<SearchPlaydateResult>.mapToMarkers(): List<SearchResultMarkerOnMap> {
        return map { it.toMarker() }
    }

    private fun SearchPlaydateResult.toMarker(): SearchResultMarkerOnMap.User {
        return SearchResultMarkerOnMap.User(
            parentUserId,
            name,
            parentAvatarUrl,
            when (this) {
                is SearchPlaydateResult.Available -> true
                is SearchPlaydateResult.Unavailable -> false
            },
            address.latitude,
            address.longitude
        )
    }

    /**
     * Rewrites each parent's kids list in place and returns the same parent objects in a new list.
     * Any kid whose id is in invited becomes Invited, whatever its earlier state.
     */
    internal fun List<SearchPlaydateResult>.mapAsAlreadyInvited(
        invited: List<String>
    ): List<SearchPlaydateResult> {
        return map { parent ->
            val newKids = parent.kids
                .map { kid ->
                    if (invited.contains(kid.childId)) {
                        SearchPlaydateKidResult.Invited(kid.childId, kid.name, kid.childAvatarUrl)
                    } else {
                        kid
                    }
                }
            parent.kids.clear()
            parent.kids.addAll(newKids)
            parent
        }
    }
}
