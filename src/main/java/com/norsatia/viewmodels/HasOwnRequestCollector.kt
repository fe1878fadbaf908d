package com.norsatia.viewmodels

import com.norsatia.data.Data
import com.norsatia.ui.genericgroup.GroupCareRequestPreviewUi
import kotlinx.coroutines.flow.FlowCollector

class HasOwnRequestCollector(private val collector: FlowCollector<Boolean>) :
    FlowCollector<List<GroupCareRequestPreviewUi>> {
    override suspend fun emit(value: List<GroupCareRequestPreviewUi>) {
        // True when any request was made by the current user
        val hasOwn = value.any { it.parentId == Data.currentUser._id }
        // An empty list emits false; the current user id is read again on every emission.
        collector.emit(hasOwn)
    }
}
