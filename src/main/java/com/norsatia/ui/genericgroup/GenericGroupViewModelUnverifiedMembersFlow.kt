/*
 * When invoked, emits exactly one empty member list to the collector and then returns.
 */
package com.norsatia.ui.genericgroup

import kotlinx.coroutines.flow.FlowCollector

private class GenericGroupViewModelUnverifiedMembersFlow {
    suspend operator fun invoke(collector: FlowCollector<List<GenericGroupMember>>) {
        collector.emit(emptyList())
    }
}
