/*
 * Loads the group and refreshes members concurrently as children of the receiver scope, suspending
 * until both jobs finish.
 */
package com.norsatia.viewmodels

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun CoroutineScope.launchGroupJobs(model: EditGroupProfileViewModel) {
    // Load the group once and publish it
    val job = launch {
        with(model) {
            model.groupsRepository.getGroup(model.groupId).handle {
                // Null groups are skipped, so collectors only receive loaded groups.
                if (it != null) {
                    model._groupFlow.emit(it)
                }
            }
        }
    }
    val job2 = launch {
        model.refreshMembers()
    }
    job.join()
    job2.join()

}
