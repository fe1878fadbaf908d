/*
 * Lets a group-request collector take any care request. AsGroupRequestFlow wraps collectors in it,
 * and values of other kinds or null pass on as null.
 */
package com.norsatia.ui.findcare.vm

import com.norsatia.models.GenericCareRequestNew
import kotlinx.coroutines.flow.FlowCollector

internal class AsGroupRequestCollector(
    private val collector: FlowCollector<GenericCareRequestNew.GroupCareRequestNew?>
) : FlowCollector<GenericCareRequestNew?> {

    override suspend fun emit(value: GenericCareRequestNew?) {
        collector.emit(value as? GenericCareRequestNew.GroupCareRequestNew)
    }
}
