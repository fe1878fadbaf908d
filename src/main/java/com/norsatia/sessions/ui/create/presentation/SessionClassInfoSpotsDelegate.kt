package com.norsatia.sessions.ui.create.presentation

import com.norsatia.sessions.data.model.SessionClassSpotInfo
import com.norsatia.viewmodels.ViewModelDelegate
import kotlin.ranges.IntRange

interface SessionClassInfoSpotsDelegate : ViewModelDelegate {
    /**
     * Handles changes in the spot type option (simple or age range).
     * Used to set the numbers of spot numbers available.
     */
    fun onSpotTypeChanged(classId: String, type: SessionClassSpotInfo.Type)

    /**
     * Handles changes in the age range spots available
     */
    fun onAgeRangeChanged(classId: String, previous: IntRange?, new: IntRange)

    /**
     * Spot count arrives as raw text from the input field, not as a parsed number.
     */
    fun onAgeRangeSpotNumberChanged(classId: String, range: IntRange, spotCount: String)

    /**
     * The range identifies which age range entry to drop for that class.
     */
    fun onAgeRangeRemove(classId: String, range: IntRange)

    /**
     * Used when the spot type is simple rather than age range based.
     */
    fun onSimpleSpotNumberChanged(classId: String, spotCount: String)
}
