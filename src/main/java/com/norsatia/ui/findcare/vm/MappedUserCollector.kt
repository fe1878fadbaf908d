/*
 * Forwards the creating user of each single care request downstream.
 */
package com.norsatia.ui.findcare.vm

import com.norsatia.models.GenericCareRequestNew
import com.norsatia.models.User

import kotlinx.coroutines.flow.FlowCollector

class MappedUserCollector(private val collector: FlowCollector<User>) : FlowCollector<GenericCareRequestNew> {

    override suspend fun emit(value: GenericCareRequestNew) {
        // Group requests fail this cast with ClassCastException.
        collector.emit((value as GenericCareRequestNew.CareRequestNew).createdByUser)
    }
}
