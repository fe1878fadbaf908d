/*
 * Forwards one picture string per request, or an empty string when no picture is found.
 */
package com.norsatia.ui.findcare.vm

import com.norsatia.data.Data
import com.norsatia.models.GenericCareRequestNew

import kotlinx.coroutines.flow.FlowCollector

class MappedPictureCollector(private val collector: FlowCollector<String>) : FlowCollector<GenericCareRequestNew> {

    // Picture of the other party: the creator if someone else created the request, otherwise the first recipient
    override suspend fun emit(value: GenericCareRequestNew) {
        val picture = when (value) {
            is GenericCareRequestNew.CareRequestNew -> {
                if (value.createdByUser._id != Data.currentUser._id)
                    value.createdByUser.picture
                else {
                    // An empty recipient list makes firstOrNull return null, and the elvis below
                    // turns that into an empty string.
                    value.recipients.firstOrNull()?.picture
                }
            }
            is GenericCareRequestNew.GroupCareRequestNew -> {
                // Group requests use the group's image link, which is null when the group is
                // absent.
                value.group?.imageLink
            }
        } ?: ""

        collector.emit(picture)
    }
}
