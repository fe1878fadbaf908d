/*
 * Declares what a view-model delegate for an event form offers. Setter-style callbacks take user
 * input one field at a time, and read-only properties expose the current values. These properties
 * include a combined EventInfoData and a nullable EventPromotionInfoIssue.
 */
package com.norsatia.utils

import com.norsatia.models.Address
import com.norsatia.models.channel.EventInfoData
import com.norsatia.viewmodels.ViewModelDelegate
import java.time.LocalDate
import java.time.LocalTime

interface EventInfoDelegate : ViewModelDelegate {
    /**
     * Takes the promotion flag; how it changes the form is left to the implementation.
     */
    fun init(isPromotion: Boolean)
    fun onTitleChange(value: String)
    fun onDescriptionChange(value: String)
    fun onTimeStartSelected(value: LocalTime)
    fun onTimeEndSelected(value: LocalTime)
    fun onDateStartSelected(value: LocalDate)
    fun onDateEndSelected(value: LocalDate)
    fun onRecurringIntervalChange(value: Int)
    fun onAvailabilityChange(isSubsOnly: Boolean)
    fun onEventLocationChange(address: Address?)
    fun onEventLinkChange(value: String)
    fun onEventTypeChange(isInPerson: Boolean)
    fun onCallToActionTitleChange(value: String)
    fun onCallToActionLinkChange(value: String)
    /**
     * The vararg accepts any number of file paths in one call, including none.
     */
    fun onImageAdded(vararg filepath: String)
    fun onImageRemoved(position: Int)

    val title: String
    val description: String
    val startTime: LocalTime?
    val endTime: LocalTime?
    val startDate: LocalDate?
    val endDate: LocalDate?
    val recurringInterval: Int
    val isAvailableToSubscribersOnly: Boolean
    val eventLocation: Address?
    val eventLink: String?
    val thumbnails: List<String>
    val isEmptyEvent: Boolean
    val info: EventInfoData
    /**
     * Nullable, so callers must handle the case where there is no issue to report.
     */
    val issue: EventPromotionInfoIssue?
    val actionTitle: String
    val actionLink: String
}
