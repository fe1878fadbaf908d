/*
 * Keeps the form input for creating either a promotion or an event and turns it into an
 * EventInfoData. Each on...Change and on...Selected call stores one value, and most string setters
 * trim their input. Call init before reading anything else, because the info and issue getters
 * branch on the mode it sets and until then the form is treated as an event. The info getter
 * builds a new Promotion or Event on each read. The issue getter returns the first failed
 * validation or null. The isEmptyEvent getter reports whether nothing has been entered yet.
 */
package com.norsatia.utils

import android.util.Patterns
import com.norsatia.data.Data
import com.norsatia.models.Address
import com.norsatia.models.nonPublicAddress
import com.norsatia.models.channel.EventInfoData
import com.norsatia.models.channel.EventInfoData.Event
import com.norsatia.models.channel.EventInfoData.Promotion
import com.norsatia.utils.EventPromotionInfoIssue.*
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import javax.inject.Inject

class EventInfoDelegateImpl @Inject constructor() : EventInfoDelegate {

    private var isPromotion = false
    override var title: String = ""
        private set
    override var description: String = ""
        private set

    /**
     * Starts as true, so content stays subscriber-only until onAvailabilityChange(false) is
     * called.
     */
    private var isAvailableOnlyToSubscribers: Boolean = true
    override var startDate: LocalDate? = null
        private set
    override var startTime: LocalTime? = null
        private set
    override var endDate: LocalDate? = null
        private set
    override var endTime: LocalTime? = null
        private set
    override var recurringInterval: Int = 0
        private set
    /**
     * The thumbnails getter hands out a copy made with toList, while info passes this list object
     * itself into the data it builds.
     */
    private val thumbnailPaths = mutableListOf<String>()
    override var actionTitle: String = ""
        private set
    override var actionLink: String = ""
        private set
    /**
     * Decides between link and address for events only; promotions never read it.
     */
    private var isInPersonEvent: Boolean = false
    private var eventLinkInput: String = ""
    override var eventLocation: Address? = null
        private set


    override fun init(isPromotion: Boolean) {
        this.isPromotion = isPromotion
    }

    override val info: EventInfoData get() {
        return when (isPromotion) {
            true -> Promotion(
                title = title.trim(),
                description = description.trim(),
                images = thumbnailPaths,
                availability = isAvailableOnlyToSubscribers,
                dateStart = startDate,
                timeStart = startTime,
                dateEnd = endDate,
                timeEnd = endTime,
                ctaTitle = actionTitle,
                ctaLink = actionLink
            )
            // A blank event description is sent as a single space. createdBy uses !!, so building
            // an Event throws NullPointerException when Data.currentUser._id is null.
            false -> Event(
                title = title.trim(),
                description = description.trim().ifBlank { " " },
                images = thumbnailPaths,
                availability = isAvailableOnlyToSubscribers,
                dateStart = startDate,
                timeStart = startTime,
                dateEnd = endDate,
                timeEnd = endTime,
                link = when (isInPersonEvent) {
                    true -> null
                    // Unlike the eventLink getter, an empty link stays "" here rather than
                    // becoming null.
                    false -> eventLinkInput.trim()
                },
                address = when (isInPersonEvent) {
                    // The apply call writes the trimmed result of nonPublicAddress() back into the
                    // stored Address. Reading info therefore changes eventLocation itself, and a
                    // later issue check sees that rewritten address.
                    true -> eventLocation?.apply { this.address = eventLocation?.nonPublicAddress()?.trim() }
                    false -> null
                },
                recurringInterval = recurringInterval,
                eventIsInPerson = isInPersonEvent,
                createdBy = Data.currentUser._id!!
            )
        }
    }

    override val isAvailableToSubscribersOnly: Boolean get() = isAvailableOnlyToSubscribers

    override val thumbnails: List<String> get() = thumbnailPaths.toList()

    /**
     * Gives null for blank input, so callers can tell that no link was entered.
     */
    override val eventLink: String? get() {
        return when (eventLinkInput.trim().isBlank()) {
            true -> null
            false -> eventLinkInput.trim()
        }
    }

    override fun onTitleChange(value: String) {
        title = value.trim()
    }

    override fun onDescriptionChange(value: String) {
        description = value.trim()
    }

    override fun onAvailabilityChange(isSubsOnly: Boolean) {
        isAvailableOnlyToSubscribers = isSubsOnly
    }

    override fun onCallToActionTitleChange(value: String) {
        actionTitle = value.trim()
    }

    override fun onCallToActionLinkChange(value: String) {
        actionLink = value.trim()
    }

    override fun onEventTypeChange(isInPerson: Boolean) {
        isInPersonEvent = isInPerson
    }

    override fun onEventLinkChange(value: String) {
        eventLinkInput = value.trim()
    }

    override fun onEventLocationChange(address: Address?) {
        eventLocation = address
    }

    override fun onDateStartSelected(value: LocalDate) {
        startDate = value
    }

    override fun onDateEndSelected(value: LocalDate) {
        endDate = value
    }

    override fun onTimeStartSelected(value: LocalTime) {
        startTime = value
    }

    override fun onTimeEndSelected(value: LocalTime) {
        endTime = value
    }

    override fun onRecurringIntervalChange(value: Int) {
        recurringInterval = value
    }

    /**
     * Paths are appended in the order given, and duplicates are kept.
     */
    override fun onImageAdded(vararg filepath: String) {
        thumbnailPaths.addAll(filepath)
    }

    override fun onImageRemoved(position: Int) {
        // removeAt throws IndexOutOfBoundsException unless position is in 0 until the list size.
        thumbnailPaths.removeAt(position)
    }

    /**
     * The mode, event type and availability flags are not part of this check, so toggling them
     * alone still leaves the form counted as empty.
     */
    override val isEmptyEvent: Boolean get() {
        return (title.trim().isBlank()
                && description.trim().isBlank()
                && startDate == null
                && startTime == null
                && endDate == null
                && endTime == null
                && thumbnailPaths.isEmpty()
                && actionLink.trim().isBlank()
                && actionTitle.trim().isBlank()
                && recurringInterval == 0
                && eventLocation == null
                && eventLinkInput.trim().isBlank())
    }

    /**
     * The checks run in a fixed order and the first failure wins. For example, a blank title
     * together with a missing date gives TITLE_BLANK.
     */
    override val issue: EventPromotionInfoIssue? get() {
        if (title.isBlank()) {
            return TITLE_BLANK
        }
        if (startDate == null) {
            return DATE_NULL
        }

        when (isPromotion) {
            true -> {
                // For a promotion the end date is required. The local endLocalDate allows a smart
                // cast, because endDate is a mutable property.
                endDate.let { endLocalDate ->
                    if (endLocalDate == null) return DATE_NULL
                    if (startDate!!.isAfter(endLocalDate)) return DATE_WRONG_TIME
                    // A missing end time counts as LocalTime.MAX. A promotion with no end time
                    // whose end date is today is therefore not yet in the past.
                    if (endLocalDate.atTime(endTime ?: LocalTime.MAX).isBefore(LocalDateTime.now())) {
                        return DATE_IN_PAST
                    }
                    if (actionTitle.isBlank()) return CTA_TITLE_BLANK
                    if (actionLink.isBlank()) return CTA_LINK_BLANK
                    if (!Patterns.WEB_URL.matcher(actionLink).matches()) return LINK_INVALID
                }
            }
            false -> {
                // A missing time is reported as DATE_WRONG_TIME, not DATE_NULL.
                if (startTime == null) return DATE_WRONG_TIME
                if (endTime == null) return DATE_WRONG_TIME
                // An event without an end date is reported as a missing date.
                if (endDate == null) return DATE_NULL
                // For example, a start at 10:00 and an end at 09:00 on the same day returns
                // DATE_WRONG_TIME.
                if (startDate!!.atTime(startTime).isAfter(endDate!!.atTime(endTime))) {
                    return DATE_WRONG_TIME
                }
                // Only the start is compared with now, so an event that has already begun is
                // rejected even if it has not ended.
                if (startDate!!.atTime(startTime).isBefore(LocalDateTime.now())) {
                    return DATE_IN_PAST
                }
                if (isInPersonEvent && eventLocation == null) {
                    return EVENT_INFO_LOCATION_BLANK
                }
                // The location is rejected when it is present but its address text is blank.
                if (isInPersonEvent && eventLocation?.address?.isBlank() == true) {
                    return EVENT_INFO_LOCATION_BLANK
                }
                if (!isInPersonEvent && eventLinkInput.isBlank()) {
                    return EVENT_INFO_LINK_BLANK
                }
                // The whole link must match Patterns.WEB_URL, not just part of it.
                if (!isInPersonEvent && !Patterns.WEB_URL.matcher(eventLinkInput).matches()) {
                    return LINK_INVALID
                }
            }
        }
        // Null means every check for the current mode passed.
        return null
    }
}
