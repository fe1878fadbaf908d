/*
 * Keeps a group's published virtual events and drafts in two state flows and derives display-ready
 * lists from them. Callers push new data through updateVirtualEvents and updateDraftEvents, and
 * each derived flow re-maps the latest list whenever its source emits. Published events are mapped
 * to GroupEvent items and then split into active and past lists by comparing each end time with
 * the clock. Drafts are mapped separately and are always credited to the current user.
 */
package com.norsatia.ui.genericgroup

import com.norsatia.R
import com.norsatia.core.util.DateTimeUtils
import com.norsatia.data.Data
import com.norsatia.data.model.EventAcceptanceStatusDomain
import com.norsatia.data.model.EventDomain
import com.norsatia.data.model.VirtualEventDraft
import com.norsatia.ui.base.TextValue
import com.norsatia.ui.inbox.GenericEventAcceptance
import java.time.LocalDateTime
import java.time.ZoneOffset
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

class GenericGroupEventsDelegate : IGenericGroupEventsDelegate {
    private val _virtualEventsFlow = MutableStateFlow<List<EventDomain>>(emptyList())
    private val _draftVirtualEventsFlow = MutableStateFlow<List<VirtualEventDraft>>(emptyList())
    override val virtualEventsFlow: StateFlow<List<EventDomain>> = _virtualEventsFlow
    override val draftVirtualEventsFlow: StateFlow<List<VirtualEventDraft>> =
        _draftVirtualEventsFlow

    /**
     * The host label reads "You" in the primary color when the host id matches the current user's
     * id, and the host's name in black otherwise. A null host gives the deleted-user label.
     * isFinished is computed when a list is mapped, so it changes only when the source flow emits
     * again or a new collector starts.
     */
    override val genericGroupEventsUi: Flow<List<GenericGroupEventUi.GroupEvent>> =
        _virtualEventsFlow.map { list ->
            list.map { event ->
                val formattedTime = mapTime(
                    startTime = event.startDateTime,
                    endTime = event.endDateTime
                )
                val isHostedByCurrentUser = event.hostedByUser?.id == Data.currentUser._id
                val hostedByTextColor =
                    if (isHostedByCurrentUser) R.color.primary else R.color.black
                val hostedBy = TextValue(
                    TextValue(R.string.Hosted_by_label),
                    TextValue(" "),
                    event.hostedByUser?.let {
                        if (isHostedByCurrentUser) TextValue(R.string.You) else TextValue(
                            event.hostedByUser!!.name
                        )
                    } ?: TextValue(R.string.Deleted_user)
                )

                val acceptanceStatus = when (event.acceptanceStatus) {
                    EventAcceptanceStatusDomain.ACCEPTED -> GenericEventAcceptance.ACCEPTED
                    EventAcceptanceStatusDomain.DECLINED -> GenericEventAcceptance.DECLINE
                    EventAcceptanceStatusDomain.UNDECIDED -> GenericEventAcceptance.UNDECIDED
                }

                // A missing host yields an empty creatorId, not null.
                return@map GenericGroupEventUi.GroupEvent(
                    id = event.id,
                    // Falls back to the host group's or channel partner's avatar when the event has no thumbnail
                    picture = event.thumbnails.firstOrNull() ?: (event as? EventDomain.Group)?.hostGroup?.avatarUrl
                    ?: (event as? EventDomain.Channel)?.hostChannel?.partner?.avatarUrl,
                    title = TextValue(event.title),
                    creatorId = event.hostedByUser?.id ?: "",
                    sponsor = hostedBy,
                    sponsorColorId = hostedByTextColor,
                    time = TextValue(formattedTime),
                    isFinished = event.endDateTime.isBefore(
                        LocalDateTime.now()
                    ),
                    acceptanceStatus = acceptanceStatus
                )
            }
        }

    /**
     * When no event is active, this emits a single NoEvents placeholder so the active list is
     * never empty. pastEventsFlow below gives an empty list instead.
     */
    override val activeEventsFlow: Flow<List<GenericGroupEventUi>> = genericGroupEventsUi.map { list ->
        val activeEvents = list.filter { !it.isFinished }

        if (activeEvents.isEmpty()) {
            listOf(GenericGroupEventUi.NoEvents)
        } else {
            activeEvents
        }
    }

    override val pastEventsFlow: Flow<List<GenericGroupEventUi>> = genericGroupEventsUi.map { list ->
        list.filter { it.isFinished }
    }

    /**
     * Blank thumbnail URLs and blank titles become null, so the UI can tell missing values apart
     * from text. Drafts keep the order they were given in, unlike published events.
     */
    override val draftEventsFlow: Flow<List<GenericGroupEventUi.Draft>> =
        _draftVirtualEventsFlow.map { list ->
            list.map { draft ->
                GenericGroupEventUi.Draft(
                    id = draft.draftId,
                    thumbnailUrl = draft.thumbnailsUrls.firstOrNull()?.ifBlank { null },
                    title = draft.title.takeIf { !it.isBlank() }?.let { TextValue(it) },
                    sponsor = TextValue(
                        TextValue(R.string.Hosted_by_label),
                        TextValue(" "),
                        TextValue(R.string.You)
                    ),
                    dateTime = TextValue(
                        mapTime(
                            startTime = draft.getStartDateTime(),
                            endTime = draft.getEndDateTime()
                        )
                    )
                )
            }
        }

    override suspend fun updateVirtualEvents(virtualEvents: List<EventDomain>) {
        // Sorting here gives both the active and the past lists ascending start order. Assigning a
        // list equal to the current value makes the StateFlow emit nothing.
        _virtualEventsFlow.value = virtualEvents.sortedBy { it.startDateTime }
    }

    override suspend fun updateDraftEvents(virtualEvents: List<VirtualEventDraft>) {
        _draftVirtualEventsFlow.value = virtualEvents
    }

    /**
     * Produces the start date on one line and "start - end offset" on the next, for example
     * "<date>\n09:00 - 10:30 <offset>". Only the start's date is shown, so an event that ends on a
     * later day still shows one date. The offset comes from the start time placed in the system
     * default zone.
     */
    private fun mapTime(startTime: LocalDateTime?, endTime: LocalDateTime?): String {
        if (startTime != null && endTime != null) {
            return String.format(
                "%s\n%s - %s %s",
                DateTimeUtils.Formatter.format(startTime, DateTimeUtils.FORMATTER_YEAR_MONTH_DAY_2),
                DateTimeUtils.Formatter.format(startTime, DateTimeUtils.FORMATTER_TIME_24H),
                DateTimeUtils.Formatter.format(endTime, DateTimeUtils.FORMATTER_TIME_24H),
                DateTimeUtils.Formatter.format(
                    startTime.atZone(ZoneOffset.systemDefault()),
                    DateTimeUtils.FORMATTER_TIME_ZONE_OFFSET
                )
            )
        } else {
            // If either bound is null, the result is an empty string, so a draft without full
            // times gets blank time text.
            return ""
        }
    }
}
