/*
 * Maps virtual events and care requests onto the calendar screen's EventObject, with start and end
 * times in epoch milliseconds. Care requests also get a localized title built from the partner's
 * first name and, for outgoing requests, the children's names.
 */
package com.norsatia.utils.ext

import android.content.Context
import android.text.TextUtils
import com.norsatia.R
import com.norsatia.models.CareRequest
import com.norsatia.models.VirtualEvent
import com.norsatia.ui.playdates.calendar.EventObject
import com.norsatia.utils.UtilityHelper

fun VirtualEvent.toEventObject(): EventObject {
    return EventObject().apply {
        eventTitle = this@toEventObject.title
        // Date.time is already in epoch milliseconds, so no scaling is needed.
        eventStDate = startAt.time
        eventEndDate = endAt.time
        eventLocation = this@toEventObject.location
    }
}

fun List<VirtualEvent>.toEventObjects() = map { it.toEventObject() }

fun CareRequest.toEventObject(context: Context): EventObject {
    return EventObject().apply {
        eventTitle = if (isIncomingRequest) {
            context.getString(
                R.string.Caredate_title_incoming,
                partner?.name?.let { UtilityHelper.getFirstName(it) } ?: context.getString(R.string.Deleted_user),
            )
        } else {
            // An empty name list falls back to the generic kids label.
            val kids = children.getChildrenNames().let {
                if (TextUtils.isEmpty(it)) {
                    context.getString(R.string.Profile_section_kids_title)
                } else {
                    it
                }
            }
            val partnerName = partner?.name?.let { UtilityHelper.getFirstName(it) } ?: context.getString(R.string.Deleted_user)
            context.getString(
                R.string.Caredate_title_outgoing_kid_names,
                partnerName,
                kids,
            )
        }
        // The times are scaled by 1000 as seconds, so 1700000000 becomes 1700000000000 ms.
        eventStDate = (time_from * 1000L)
        eventEndDate = (time_to * 1000L)
    }
}

fun List<CareRequest>.toEventObjects(context: Context) = map { it.toEventObject(context) }
