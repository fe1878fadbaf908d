/*
 * Fills a lazy list with an event screen: an image pager item, one item holding the event's
 * details and action callbacks, then one row per attendee. The internal extension forwards its
 * State holders and callbacks into the private class and invokes it on the receiving
 * LazyListScope. The class keeps them unchanged and reads only the attendee list itself, to size
 * the rows.
 */
package com.norsatia.ui.inbox

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.norsatia.ui.base.TextValue
import com.google.android.gms.maps.model.LatLng

/**
 * Holds the screen's State holders and click callbacks; it reads none of them except
 * attendeesList.value, leaving the rest to the item composables it creates.
 */
private class GenericEventComposableLazyContent(
    private val attendeesList: State<List<EventAttendantUserUi>>,
    private val images: State<List<String>>,
    private val title: State<TextValue>,
    private val meta: State<TextValue?>,
    private val recurrence: State<TextValue?>,
    private val description: State<TextValue?>,
    private val hostUserInfo: State<GenericEventUserHostUi?>,
    private val location: State<LatLng?>,
    private val addressLabel: State<TextValue?>,
    private val isChangeResponseContainerVisible: State<Boolean>,
    private val acceptanceStatus: State<GenericEventAcceptance?>,
    private val eventOwnerAvatarUrl: State<String?>,
    private val eventOwnerName: State<TextValue>,
    private val eventDateTimeLabel: State<TextValue>,
    private val isSubscribeToChannelButtonVisible: State<Boolean>,
    private val onEventOwnerClick: () -> Unit,
    private val onSubscribeToChannelClick: () -> Unit,
    private val onMessageUserClick: () -> Unit,
    private val onChangeResponseClick: () -> Unit,
    private val onHowToAccessClick: () -> Unit,
    private val onShareClick: () -> Unit,
    private val onUserClick: (String) -> Unit,
) : (LazyListScope) -> Unit {
    /**
     * Emits items in a fixed order; with three attendees the list gets five items: pager, details,
     * then attendee rows indexed 0 to 2.
     */
    override fun invoke(scope: LazyListScope) {
        // First item: the pager built from images, invoked with the item scope as its argument.
        scope.item {
            ImagePagerItem(images)(this)
        }
        // Second item: the details content receives every State except images and every callback
        // except onUserClick, and is invoked inside with, so the call resolves on that object.
        scope.item {
            with(GenericEventItemContent(
                title = title,
                meta = meta,
                recurrence = recurrence,
                description = description,
                hostUserInfo = hostUserInfo,
                location = location,
                addressLabel = addressLabel,
                isChangeResponseContainerVisible = isChangeResponseContainerVisible,
                acceptanceStatus = acceptanceStatus,
                attendeesList = attendeesList,
                eventOwnerAvatarUrl = eventOwnerAvatarUrl,
                eventOwnerName = eventOwnerName,
                eventDateTimeLabel = eventDateTimeLabel,
                isSubscribeToChannelButtonVisible = isSubscribeToChannelButtonVisible,
                onEventOwnerClick = onEventOwnerClick,
                onSubscribeToChannelClick = onSubscribeToChannelClick,
                onMessageUserClick = onMessageUserClick,
                onChangeResponseClick = onChangeResponseClick,
                onHowToAccessClick = onHowToAccessClick,
                onShareClick = onShareClick,
            )) { invoke() }
        }
        // The count is read from attendeesList when this runs, so an empty list adds no rows; each
        // row gets the whole State and its own index rather than a single attendee, plus
        // onUserClick, which takes a String.
        scope.items(
            count = attendeesList.value.size,
        ) { index ->
            GenericEventAttendeeItem(
                modifier = Modifier,
                attendeesList = attendeesList,
                onUserClick = onUserClick,
                index = index,
            )
        }
    }
}

/**
 * Arguments reach the constructor by position, so both parameter lists must keep the same order;
 * several share a type, such as the State<TextValue?> and () -> Unit ones, and a swap between them
 * would still compile.
 */
internal fun LazyListScope.genericEventLazyContent(
    attendees: State<List<EventAttendantUserUi>>,
    images: State<List<String>>,
    title: State<TextValue>,
    meta: State<TextValue?>,
    recurrence: State<TextValue?>,
    description: State<TextValue?>,
    hostUserInfo: State<GenericEventUserHostUi?>,
    location: State<LatLng?>,
    addressLabel: State<TextValue?>,
    isChangeResponseContainerVisible: State<Boolean>,
    acceptanceStatus: State<GenericEventAcceptance?>,
    eventOwnerAvatarUrl: State<String?>,
    eventOwnerName: State<TextValue>,
    eventDateTimeLabel: State<TextValue>,
    isSubscribeToChannelButtonVisible: State<Boolean>,
    onEventOwnerClick: () -> Unit,
    onSubscribeToChannelClick: () -> Unit,
    onMessageUserClick: () -> Unit,
    onChangeResponseClick: () -> Unit,
    onHowToAccessClick: () -> Unit,
    onShareClick: () -> Unit,
    onUserClick: (String) -> Unit,
) = GenericEventComposableLazyContent(
    attendees, images, title, meta, recurrence, description, hostUserInfo, location, addressLabel,
    isChangeResponseContainerVisible, acceptanceStatus, eventOwnerAvatarUrl, eventOwnerName,
    eventDateTimeLabel, isSubscribeToChannelButtonVisible, onEventOwnerClick,
    onSubscribeToChannelClick, onMessageUserClick, onChangeResponseClick, onHowToAccessClick,
    onShareClick, onUserClick,
)(this)
