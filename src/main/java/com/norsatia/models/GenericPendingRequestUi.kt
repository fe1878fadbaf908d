package com.norsatia.models

import com.norsatia.core.Model
import com.norsatia.data.model.Child
import com.norsatia.ui.base.TextValue

/**
 * Generic UI model for pending requests - works for both Playdates and Care Requests.
 */
sealed class GenericPendingRequestUi(
    open val id: String,
    open val timeStart: Long,
    open val isOutgoingRequest: Boolean,
    open val owner: Owner,
    open val hostPictureUrl: String,
    open val dateTimeDuration: TextValue,
    open val childNames: TextValue,
    open val descriptionText: TextValue,
    open val kid1: Child?,
    open val kid2: Child? = null,
    open val kid3: Child? = null,
) : Model.Ui {

    /**
     * Playdate request variant - includes scheduling interval.
     */
    class PlaydateRequest(
        id: String,
        timeStart: Long,
        isOutgoingRequest: Boolean,
        owner: Owner,
        hostPictureUrl: String,
        dateTimeDuration: TextValue,
        childNames: TextValue,
        descriptionText: TextValue,
        kid1: Child?,
        kid2: Child? = null,
        kid3: Child? = null,
        val interval: Long
    ) : GenericPendingRequestUi(
        id, timeStart, isOutgoingRequest, owner, hostPictureUrl,
        dateTimeDuration, childNames, descriptionText, kid1, kid2, kid3
    )

    /**
     * Care request variant - includes scheduling interval for recurring care.
     */
    class CareRequest(
        id: String,
        timeStart: Long,
        isOutgoingRequest: Boolean,
        owner: Owner,
        hostPictureUrl: String,
        dateTimeDuration: TextValue,
        childNames: TextValue,
        descriptionText: TextValue,
        kid1: Child?,
        kid2: Child? = null,
        kid3: Child? = null,
        val interval: Long
    ) : GenericPendingRequestUi(
        id, timeStart, isOutgoingRequest, owner, hostPictureUrl,
        dateTimeDuration, childNames, descriptionText, kid1, kid2, kid3
    )
}
