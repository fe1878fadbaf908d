/*
 * Fills the session creation list: given a LazyListScope, it adds one item holding the session's
 * main info and then the class sections from SessionClassesInfo. Edits flow from the composables
 * into the injected delegates. Image picking goes through the activity's media flow. Location
 * picking opens a search dialog whose result comes back through registerLocationResultListener.
 * The activity must also be an IMediaAcquirer, since the image callback casts it.
 */
package com.norsatia.sessions.ui.create

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.runtime.remember

import com.norsatia.sessions.data.model.SessionType
import com.norsatia.sessions.ui.create.classes.SessionClassesInfo
import com.norsatia.sessions.ui.create.presentation.SessionAboutInfoDelegate
import com.norsatia.sessions.ui.create.presentation.SessionClassAdditionalInfoDelegate
import com.norsatia.sessions.ui.create.presentation.SessionClassInfoSpotsDelegate
import com.norsatia.sessions.ui.create.presentation.SessionClassOverriddenInfoDelegate
import com.norsatia.sessions.ui.create.presentation.SessionClassTimeAndDateDelegate
import com.norsatia.sessions.ui.create.presentation.SessionClassesHolderDelegate
import com.norsatia.sessions.ui.create.presentation.SessionDurationSelectionDelegate
import com.norsatia.sessions.ui.create.presentation.SessionLocationSelectionDelegate
import com.norsatia.sessions.ui.create.presentation.SessionPricesSelectionDelegate
import com.norsatia.ui.base.AbsActivity
import com.norsatia.ui.base.IMediaAcquirer
import com.norsatia.ui.locationsuggestion.LocationSearchWithSuggestionsDialogFragment

/**
 * Built once with every delegate and the activity. Invoking it as the LazyColumn content lambda
 * emits the items in a fixed order, with main info first.
 */
class SessionCreateListContent(
    private val sessionType: State<SessionType>,
    private val sessionClassesHolderDelegate: SessionClassesHolderDelegate,
    private val sessionClassSpotsInfoDelegate: SessionClassInfoSpotsDelegate,
    private val sessionClassTimeAndDateDelegate: SessionClassTimeAndDateDelegate,
    private val sessionClassAdditionalInfoDelegate: SessionClassAdditionalInfoDelegate,
    private val sessionClassOverriddenInfoDelegate: SessionClassOverriddenInfoDelegate,
    private val onClassLocationSelectClicked: (classId: String) -> Unit,
    private val sessionAboutInfoDelegate: SessionAboutInfoDelegate,
    private val sessionDurationSelectionDelegate: SessionDurationSelectionDelegate,
    private val sessionLocationSelectionDelegate: SessionLocationSelectionDelegate,
    private val sessionPricesSelectionDelegate: SessionPricesSelectionDelegate,
    private val activity: AbsActivity
) : (LazyListScope) -> Unit {

    @OptIn(ExperimentalMaterialApi::class)
    override fun invoke(lazyColumn: LazyListScope) {
        // contentType lets the lazy list reuse compositions only among items of the same kind.
        lazyColumn.item(contentType = "main_info") {
            // remember keeps the same lambda across recompositions of this item, so
            // SessionMainInfo is not handed a new callback each time. Local and online picks are
            // handled alike: each URI becomes one string passed to onImageAdded.
            val onSelectImage: () -> Unit = remember {
                {
                    (activity as IMediaAcquirer).startSelectMediaFlow(
                        onImage = { uri ->
                            sessionAboutInfoDelegate.onImageAdded(*arrayOf(uri.toString()))
                        },
                        onOnlineImage = { uri ->
                            sessionAboutInfoDelegate.onImageAdded(*arrayOf(uri.toString()))
                        },
                    )
                }
            }
            // The session-wide key is matched by the listener's first branch. It does not contain
            // the class key's text, so class results never land here. This lambda is remembered
            // for the same reason as onSelectImage.
            val onLocationSelectClicked: () -> Unit = remember {
                {
                    val locationSearchDialogFragment =
                        LocationSearchWithSuggestionsDialogFragment.newInstance("KEY_SESSION_LOCATION")
                    locationSearchDialogFragment.show(
                        activity.supportFragmentManager,
                        "location_search_fragment"
                    )
                }
            }
            // Only the two activity-bound callbacks are built here; the delegates pass straight
            // through.
            SessionMainInfo(
                sessionAboutInfoDelegate = sessionAboutInfoDelegate,
                onSelectImage = onSelectImage,
                sessionDurationSelectionDelegate = sessionDurationSelectionDelegate,
                sessionLocationSelectionDelegate = sessionLocationSelectionDelegate,
                onLocationSelectClicked = onLocationSelectClicked,
                sessionPricesSelectionDelegate = sessionPricesSelectionDelegate,
            )
        }
        // SessionClassesInfo is an extension on LazyListScope, so it adds its own items after the
        // main info item rather than nesting inside it.
        lazyColumn.SessionClassesInfo(
            sessionType = sessionType,
            sessionClassesHolderDelegate = sessionClassesHolderDelegate,
            sessionClassSpotsInfoDelegate = sessionClassSpotsInfoDelegate,
            sessionClassTimeAndDateDelegate = sessionClassTimeAndDateDelegate,
            sessionClassAdditionalInfoDelegate = sessionClassAdditionalInfoDelegate,
            sessionClassOverriddenInfoDelegate = sessionClassOverriddenInfoDelegate,
            onClassLocationSelectClicked = onClassLocationSelectClicked,
        )
    }
}
