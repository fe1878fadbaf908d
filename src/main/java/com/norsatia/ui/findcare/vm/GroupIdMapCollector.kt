package com.norsatia.ui.findcare.vm

import com.norsatia.models.GenericCareRequestNew
import kotlinx.coroutines.flow.FlowCollector

internal class GroupIdMapCollector(
    private val downstream: FlowCollector<String>
) : FlowCollector<GenericCareRequestNew?> {
    // Maps the group care request to its group id, or an empty string when absent
    override suspend fun emit(value: GenericCareRequestNew?) {
        // A non-group request throws ClassCastException here; null maps to "" instead of being
        // skipped, so downstream always gets a value.
        downstream.emit((value as GenericCareRequestNew.GroupCareRequestNew?)?.groupId ?: "")
    }
}
