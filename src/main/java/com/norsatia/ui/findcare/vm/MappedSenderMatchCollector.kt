/*
 * Maps each request to a flag telling whether the current user is its sender or creator.
 */
package com.norsatia.ui.findcare.vm

import com.norsatia.data.Data
import com.norsatia.models.GenericCareRequestNew

import kotlinx.coroutines.flow.FlowCollector

class MappedSenderMatchCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<GenericCareRequestNew> {

    // Emits whether the current user is the one who created the request
    override suspend fun emit(value: GenericCareRequestNew) {
        // The when has no else, so these two subtypes cover every case; they keep the creator id
        // in different fields.
        val created =
            when (value) {
                is GenericCareRequestNew.CareRequestNew   -> value.senderId == Data.currentUser._id
                is GenericCareRequestNew.GroupCareRequestNew -> value.createdById == Data.currentUser._id
            }
        collector.emit(created)
    }
}
